/*
 * Checks the on-screen number pad. pad() builds its twelve keys, records every event of type 65537
 * the pad sends, and opens the shell. Keys are then read and pressed in child order, which is
 * their order on screen. The tests cover the three-column and four-column layouts, the scramble
 * key's cycle of orders, and TextEditorKeyPadAdapter editing a Text at its caret.
 */
package org.eclipse.ui.osk;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.quaneria.controls.button.FlatButton;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import support.SwtSupport;

class NumericKeyPadTest
{
    private final Shell shell = SwtSupport.shell(300, 300);
    private final List<Event> events = new ArrayList<>();

    @AfterEach
    void close()
    {
        shell.dispose();
    }

    private NumericKeyPad pad(boolean wide, boolean shuffled)
    {
        NumericKeyPad pad = new NumericKeyPad(shell, SWT.NONE, wide);
        pad.createButtons(shuffled);
        pad.addListener(65537, events::add);
        shell.open();
        shell.layout(true, true);
        return pad;
    }

    private static List<FlatButton> keys(NumericKeyPad pad)
    {
        return Arrays.stream(pad.getChildren()).map(FlatButton.class::cast).collect(Collectors.toList());
    }

    private static String labels(NumericKeyPad pad)
    {
        return keys(pad).stream().map(FlatButton::getLabel).collect(Collectors.joining());
    }

    private static void press(NumericKeyPad pad, String label)
    {
        // Presses the first key showing the label; get() throws if no key shows it.
        SwtSupport.click(keys(pad).stream().filter(k -> k.getLabel().equals(label)).findFirst().get());
    }

    @Test
    void laysOutTwelveKeysInEachLayoutAndOrder()
    {
        NumericKeyPad narrow = pad(false, true);
        assertEquals(3, ((GridLayout) narrow.getLayout()).numColumns);
        assertEquals("789456123§0˂", labels(narrow));
        // Calling createButtons again replaces the twelve keys rather than adding to them.
        narrow.createButtons(false);
        assertEquals("123456789§0˂", labels(narrow));

        NumericKeyPad wide = pad(true, true);
        assertEquals(4, ((GridLayout) wide.getLayout()).numColumns);
        assertEquals("6789234510§˂", labels(wide));
        wide.createButtons(false);
        assertEquals("1234567890§˂", labels(wide));
        // In every order the last two keys are scramble and delete.
        assertEquals("Scramble", keys(wide).get(10).getToolTipText());
        assertEquals("Delete", keys(wide).get(11).getToolTipText());
    }

    @Test
    void digitAndDeleteKeysNotifyTheirCodeAndCharacter()
    {
        NumericKeyPad pad = pad(false, false);
        press(pad, "7");
        press(pad, "˂");

        assertEquals(2, events.size());
        assertEquals(7, events.get(0).detail);
        assertEquals('7', events.get(0).character);
        // Delete sends detail 102 and the backspace character rather than a digit.
        assertEquals(102, events.get(1).detail);
        assertEquals(SWT.BS, events.get(1).character);
    }

    @Test
    void scrambleKeyMovesThroughTheModesAndKeysAnswerWhatTheyShow()
    {
        NumericKeyPad pad = pad(true, true);
        // The pad starts in the shuffled order, and the first scramble press gives the plain
        // order.
        press(pad, "§");
        assertEquals("1234567890§˂", labels(pad));

        press(pad, "§");
        String scrambled = labels(pad);
        // Scrambling moves only the digits: scramble and delete keep the last two places, and the
        // sorted labels show that every key is still there exactly once.
        assertEquals('§', scrambled.charAt(10));
        assertEquals('˂', scrambled.charAt(11));
        char[] sorted = scrambled.toCharArray();
        Arrays.sort(sorted);
        char[] plain = "1234567890§˂".toCharArray();
        Arrays.sort(plain);
        assertEquals(new String(plain), new String(sorted));
        for (Control key : keys(pad))
        {
            String label = ((FlatButton) key).getLabel();
            if (Character.isDigit(label.charAt(0)))
            {
                SwtSupport.click(key);
                assertEquals(label.charAt(0), events.get(events.size() - 1).character);
            }
        }
        // Ten digit clicks made ten events, so the scramble presses sent none.
        assertEquals(10, events.size());

        press(pad, "§");
        // A third press returns to the shuffled order, which closes the cycle.
        assertEquals("6789234510§˂", labels(pad));
    }

    @Test
    void adapterTypesAtTheCaretAndDeletes()
    {
        NumericKeyPad pad = pad(true, false);
        Text text = new Text(shell, SWT.SINGLE);
        new TextEditorKeyPadAdapter(pad, text);
        List<Event> edits = new ArrayList<>();
        text.addListener(65543, edits::add);

        text.setText("13");
        // The caret sits between "1" and "3", so "2" is inserted there.
        text.setSelection(1);
        press(pad, "2");
        assertEquals("123", text.getText());

        press(pad, "˂");
        assertEquals("13", text.getText());
        // Delete removes the character before the caret and leaves the caret after the remaining
        // "1".
        assertEquals(1, text.getCaretPosition());
        // Across the insert and the delete, only one event of type 65543 reached the text.
        assertEquals(1, edits.size());

        text.setSelection(0);
        // With the caret at the start there is nothing before it to delete.
        press(pad, "˂");
        assertEquals("13", text.getText());

        text.setText("12345");
        // With a selection, delete removes the whole selection: "234" of "12345".
        text.setSelection(1, 4);
        press(pad, "˂");
        assertEquals("15", text.getText());
    }

    @Test
    void adapterWithoutTextRegistersNothing()
    {
        NumericKeyPad pad = new NumericKeyPad(shell, SWT.NONE, false);
        new TextEditorKeyPadAdapter(pad, null);
        // Without a Text, the adapter adds no listener to the pad.
        assertEquals(0, pad.getListeners(65537).length);
    }
}
