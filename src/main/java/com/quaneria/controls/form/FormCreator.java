/*
 * Creates labels in a parent composite, either plain or in the bold font from the JFace font
 * registry.
 */
package com.quaneria.controls.form;

import org.eclipse.jface.resource.JFaceResources;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;

public final class FormCreator
{
    private FormCreator()
    {
    }

    public static Label createLabel(Composite parent, String text)
    {
        Label label = new Label(parent, SWT.NONE);
        label.setText(text);
        return label;
    }

    /**
     * A label in the bold default font.
     */
    public static Label createStrongLabel(Composite parent, String text)
    {
        Label label = createLabel(parent, text);
        // The bold font belongs to the shared registry, which owns its disposal, so callers must
        // not dispose it.
        label.setFont(JFaceResources.getFontRegistry().getBold(JFaceResources.DEFAULT_FONT));
        return label;
    }
}
