/*
 * Loads its texts once, lazily and under a lock, into public final fields of one shared instance.
 */
package com.quaneria.ui.i18n;

import java.util.ResourceBundle;

/**
 * Texts of the controls, read from messages.properties beside this class.
 */
public class Messages
{
    private static Messages instance;

    public final String NumericKeyPad_Scramble;
    public final String NumericKeyPad_delete;

    private Messages(ResourceBundle bundle)
    {
        NumericKeyPad_Scramble = bundle.getString("NumericKeyPad_Scramble");
        NumericKeyPad_delete = bundle.getString("NumericKeyPad_delete");
    }

    public static synchronized Messages get()
    {
        // A missing bundle or key throws here and leaves instance null, so the next get tries
        // again. The bundle follows the default locale.
        if (instance == null)
            instance = new Messages(ResourceBundle.getBundle("com.quaneria.ui.i18n.messages"));
        return instance;
    }
}
