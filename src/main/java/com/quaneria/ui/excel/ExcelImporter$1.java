/*
 * Implements IRunnableWithProgress so that run returns at once, reporting no progress to the
 * monitor.
 */
package com.quaneria.ui.excel;

import org.eclipse.jface.operation.IRunnableWithProgress;
import org.eclipse.core.runtime.IProgressMonitor;

class ExcelImporter$1 implements IRunnableWithProgress  {
    public void run(IProgressMonitor monitor)
    {
    }
}
