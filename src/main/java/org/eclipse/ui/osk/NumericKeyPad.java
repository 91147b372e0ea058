/*
 * Builds an on-screen digit pad as a grid of FlatButtons, each holding an integer "tag" in its
 * widget data. createButtons must be called after construction to fill the grid, and shuffle calls
 * it again later to rebuild it. A press reads the button's tag and passes it to doButtonCmd. Tag
 * 101 cycles the layout through shuffle. Every other tag raises custom event type 65537, with the
 * tag as detail and a mapped character. m_Shuffled is shared by createButtons and shuffle and
 * decides what the next scramble press produces.
 */
package org.eclipse.ui.osk;

import com.quaneria.controls.button.FlatButton;
import com.quaneria.ui.i18n.Messages;
import com.quaneria.util.FontRegistry;

import java.security.SecureRandom;
import java.util.ArrayList;

import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Listener;

public class NumericKeyPad extends Composite
{
    private ArrayList<FlatButton> m_Buttons = new ArrayList<FlatButton>();
    /**
     * Field initializers run after the super constructor, so getDisplay already works here; the
     * same white is used for the pad and for every button.
     */
    private Color m_Color = getDisplay().getSystemColor(SWT.COLOR_WHITE);
    private Font m_Font;
    /**
     * 0 after createButtons(true), 1 after createButtons(false), 2 after shuffle has randomly
     * swapped labels.
     */
    private int m_Shuffled;
    private boolean m_Wide;
    
    public NumericKeyPad(Composite parent, int style, boolean wide)
    {
        super(parent, style);
        m_Wide = wide;
        
        setBackground(m_Color);
        
        // createButtons always makes twelve buttons, so four equal columns give three rows in wide
        // mode and three columns give four rows otherwise.
        GridLayout layout = new GridLayout(wide ? 4 : 3, true);
        layout.verticalSpacing = 1;
        layout.horizontalSpacing = 1;
        layout.marginRight = 0;
        layout.marginBottom = 0;
        layout.marginLeft = 0;
        layout.marginTop = 0;
        setLayout(layout);
        
        m_Font = FontRegistry.getButtonFont();
    }
    
    /**
     * Disposes the previous buttons and creates twelve new ones in grid order: nine digits, then
     * the command row. For example, narrow with true gives 7 8 9 / 4 5 6 / 1 2 3 / § 0 ˂, and wide
     * with false gives 1 2 3 4 / 5 6 7 8 / 9 0 § ˂. shuffle follows each rebuild with layout(true)
     * so the new children get placed.
     */
    public void createButtons(boolean shuffled)
    {
        // get rid of any old buttons
        for (int i = 0; i < m_Buttons.size(); i++)
            m_Buttons.get(i).dispose();
        
        m_Buttons.clear();
        // Records which fixed order is shown, so the next scramble press goes to the other order
        // or to a random swap.
        m_Shuffled = shuffled ? 0 : 1;
        
        if (!m_Wide)
        {
            if (shuffled)
            {
                button("7", 1, 7);
                button("8", 1, 8);
                button("9", 1, 9);
                button("4", 1, 4);
                button("5", 1, 5);
                button("6", 1, 6);
                button("1", 1, 1);
                button("2", 1, 2);
                button("3", 1, 3);
            }
            else
            {
                button("1", 1, 1);
                button("2", 1, 2);
                button("3", 1, 3);
                button("4", 1, 4);
                button("5", 1, 5);
                button("6", 1, 6);
                button("7", 1, 7);
                button("8", 1, 8);
                button("9", 1, 9);
            }
        }
        else
        {
            if (shuffled)
            {
                button("6", 1, 6);
                button("7", 1, 7);
                button("8", 1, 8);
                button("9", 1, 9);
                button("2", 1, 2);
                button("3", 1, 3);
                button("4", 1, 4);
                button("5", 1, 5);
                button("1", 1, 1);                
            }
            else
            {
                button("1", 1, 1);
                button("2", 1, 2);
                button("3", 1, 3);
                button("4", 1, 4);
                button("5", 1, 5);
                button("6", 1, 6);
                button("7", 1, 7);
                button("8", 1, 8);
                button("9", 1, 9);
            }
        }
        
        // The last three buttons are always the command row. shuffle keeps delete (size-1) and
        // scramble (size-2 when wide, else size-3) in place, so changing this order changes which
        // buttons stay fixed.
        if (m_Wide)
        {
            button("0", 1, 0);
            button("§", 1, 101).setToolTipText(Messages.get().NumericKeyPad_Scramble);
            button("˂", 1, 102).setToolTipText(Messages.get().NumericKeyPad_delete);
        }
        else
        {
            button("§", 1, 101).setToolTipText(Messages.get().NumericKeyPad_Scramble);
            button("0", 1, 0);
            button("˂", 1, 102).setToolTipText(Messages.get().NumericKeyPad_delete);
        }
    }

    /**
     * Appends the button to m_Buttons so its list index equals its grid cell, which shuffle relies
     * on. The 48x48 hint can grow, because both fill and grab flags are set. horizontalSpan is
     * applied only when positive; every caller passes 1.
     */
    private FlatButton button(String label, int horizontalSpan, int tag)
    {
        final FlatButton btn = new FlatButton(this, SWT.NO_FOCUS);
        m_Buttons.add(btn);
        btn.setHorizontalAlignment(SWT.CENTER);
        btn.setVerticalAlignment(SWT.CENTER);
        btn.setBackground(m_Color);
        btn.setLabel(label);
        
        btn.setData("tag", Integer.valueOf(tag));
        
        if (m_Font != null)
            btn.setFont(m_Font);
        
        GridData data = new GridData(SWT.FILL, SWT.FILL, true, true);
        data.widthHint = 48;
        data.heightHint = 48;
        if (horizontalSpan > 0)
            data.horizontalSpan = horizontalSpan;
        btn.setLayoutData(data);
        
        btn.addListener(SWT.Selection, new Listener()
        {
            public void handleEvent(Event event)
            {
                // The tag is read at click time instead of using the parameter, because shuffle
                // swaps tags between buttons and the click must follow the label now shown.
                Integer tag = (Integer)btn.getData("tag");
                doButtonCmd(tag);
            }
        });
        
        return btn;
    }
    
    /**
     * Tag 101 never reaches listeners. For example, tag 7 is sent with character '7', and tag 102
     * with SWT.BS.
     */
    private void doButtonCmd(int tag)
    {
        // Scramble
        if (tag == 101)
        {
            shuffle();
            return;
        }
        
        Event event = new Event();
        event.detail = tag;
        event.character = mapToCharacter(tag);
        
        // custom key pad event type
        notifyListeners(65537, event);
    }
    
    /**
     * State 0 rebuilds in ascending order (state 1). State 1 randomly swaps the current buttons
     * (state 2). State 2 rebuilds with 7 8 9 first (state 0). So three presses after
     * createButtons(true) return to the starting layout.
     */
    private void shuffle()
    {            
        if (m_Shuffled == 0)
        {
            m_Shuffled = 1;
            createButtons(false);
            layout(true);
            return;
        }
        else if (m_Shuffled == 2)
        {
            m_Shuffled = 0;
            createButtons(true);
            layout(true);
            return;
        }
        
        m_Shuffled = 2;
        
        SecureRandom random = new SecureRandom();

        // swap random pairs of buttons, keeping the scramble and delete buttons in place
        int scramble = m_Buttons.size() - (m_Wide ? 2 : 3);
        // scramble is 10 in wide mode and 9 otherwise, which is where createButtons puts §. The
        // loop makes a hundred attempts, and skipped draws count toward them. Only labels and tags
        // move, so widgets keep their cells and the § and delete cells never change.
        for (int i = 0; i < 100; i++)
        {    
            int idx1 = Math.abs(random.nextInt()) % m_Buttons.size();                  
            if (idx1 == m_Buttons.size() - 1)
                continue;
            if (idx1 == scramble)
                continue;
            
            int idx2 = Math.abs(random.nextInt()) % m_Buttons.size();                 
            if (idx2 == m_Buttons.size() - 1)
                continue;
            if (idx2 == scramble)
                continue;
            
            if (idx1 == idx2)
                continue;

            FlatButton tmpbtn1 = m_Buttons.get(idx1);
            FlatButton tmpbtn2 = m_Buttons.get(idx2);
            
            String text = tmpbtn1.getLabel();
            Integer data = (Integer)tmpbtn1.getData("tag");
            tmpbtn1.setLabel(tmpbtn2.getLabel());
            tmpbtn1.setData("tag", tmpbtn2.getData("tag"));
            tmpbtn2.setLabel(text);
            tmpbtn2.setData("tag", data);
        }
    }
    
    /**
     * Digits map by offset, e.g. 4 gives '4'. 102 gives SWT.BS. Any other tag gives 0, which
     * TextEditorKeyPadAdapter ignores.
     */
    private char mapToCharacter(int detail)
    {
        char ret = 0;
        
        if (detail >= 0 && detail <= 9)
            ret = (char)('0' + detail);
        else
        {
            switch (detail)
            {
                case 102:
                    ret = SWT.BS;
                    break;
            }
        }
        
        return ret;

    }
}
