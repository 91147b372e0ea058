/*
 * Tooltip for ChartComposite2 whose content depends on the entity set before it shows. For a
 * CategoryItemEntity it builds a small form with the row key, column key and value; for anything
 * else it falls back to BasicToolTip's content. The tip background goes on both parent and shell
 * so no other colour shows around the content.
 */
package org.jfree.chart.swt;

import com.quaneria.base.util.FormatUtil;
import com.quaneria.common.tooltip.BasicToolTip;
import com.quaneria.controls.form.FormCreator;
import com.quaneria.orkestra.swt.theme.ControlUpdater;
import com.quaneria.orkestra.swt.theme.ThemeBinding;
import com.quaneria.orkestra.swt.theme.ThemeInfo;
import com.quaneria.orkestra.swt.theme.ThemeManager;
import com.quaneria.util.LayoutFactory;

import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Label;
import org.jfree.chart.entity.CategoryItemEntity;
import org.jfree.chart.entity.ChartEntity;

public class a extends BasicToolTip
{
    private ChartEntity entity;
    private ChartComposite chartComposite;

    public a(ChartComposite chartComposite)
    {
        super(chartComposite);
        this.chartComposite = chartComposite;
    }

    public void setEntity(ChartEntity entity)
    {
        this.entity = entity;
    }

    @Override
    protected Composite createContent(Event event, Composite parent)
    {
        Color fg = getTipForeground(event);
        Color bg = getTipBackground(event);

        if (bg != null)
        {
            parent.setBackground(bg);
            parent.getShell().setBackground(bg);
        }

        // Uses a two-column grid. The row key spans both columns as a header, in the theme title
        // colour kept current through ThemeBinding. The column key and the formatted value then
        // share the second row.
        if (this.entity instanceof CategoryItemEntity)
        {
            CategoryItemEntity categoryItemEntity = (CategoryItemEntity) this.entity;

            Composite body = new Composite(parent, SWT.NONE);
            body.setBackground(bg);

            body.setLayout(LayoutFactory.createGridLayout(2));

            Label text = FormCreator.createStrongLabel(body, FormatUtil.toDisplayString(categoryItemEntity
                    .getRowKey()));
            ThemeBinding.bind(text, new ControlUpdater()
            {
                @Override
                public void updateControl(Control control, ThemeInfo info)
                {
                    control.setForeground(ThemeManager.getInstance().getTitleForeground());
                }
            });
            text.setBackground(bg);
            text.setLayoutData(LayoutFactory.createSpanData(2));

            text = FormCreator.createLabel(body, FormatUtil.toDisplayString(categoryItemEntity
                    .getColumnKey()));
            text.setForeground(fg);
            text.setBackground(bg);

            // The value is looked up in the entity's dataset by its row and column keys.
            text = FormCreator.createStrongLabel(body, FormatUtil.formatDefault(
                    categoryItemEntity.getDataset().getValue(categoryItemEntity.getRowKey(),
                            categoryItemEntity.getColumnKey())));
            text.setForeground(fg);
            text.setBackground(bg);

            return body;
        }

        // Covers a null entity and every entity that is not a CategoryItemEntity.
        return super.createContent(event, parent);
    }

}
