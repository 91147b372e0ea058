/*
 * Applies keypad events of custom type 65537 to a Text widget. Backspace deletes the selection or
 * the character before the caret, and any other non-zero character is inserted at the caret.
 */
package org.eclipse.ui.osk;

import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Text;

public class TextEditorKeyPadAdapter
{
    private Text m_Editor;
    
    public TextEditorKeyPadAdapter(NumericKeyPad keypad, Text editor)
    {
        m_Editor = editor;
        // With a null editor no listener is registered, so the adapter has no effect.
        if (editor == null)
            return;
        
        // custom key pad event type
        keypad.addListener(65537, new Listener()
        {
            public void handleEvent(Event event)
            {
                delegateKeyToEditor(event);
            }
        });
    }

    private void delegateKeyToEditor(Event event)
    {
        // Character 0, which mapToCharacter returns for unknown tags, is ignored.
        if (event.character > 0)
        {
            if (event.character == SWT.BS)
            {
                Point sel = m_Editor.getSelection();
                
                // delete selection
                if (Math.abs(sel.x - sel.y) > 0)
                {
                    m_Editor.insert("");
                }
                else
                {
                    // With no selection, the character before the caret is removed by rebuilding
                    // the text. For example, "123" with caret 2 becomes "13" with caret 1. Caret 0
                    // deletes nothing.
                    String text = m_Editor.getText();
                    if (sel.x > 0 && text.length() > 0)
                    {
                        StringBuilder builder = new StringBuilder(text);
                        if (sel.x <= builder.length())
                        {
                            builder.deleteCharAt(sel.x - 1);
                            m_Editor.setText(builder.toString());
                            m_Editor.setSelection(sel.x - 1);
                            // Custom type 65543 is raised on the editor only on this setText path,
                            // not after insert.
                            m_Editor.notifyListeners(65543, null);
                        }
                    }
                }
            }
            else
                m_Editor.insert(Character.toString(event.character));
        }       
    }
}
