package com.quaneria.ui.console;

import org.eclipse.jface.text.IDocumentPartitioner;

/**
 * Partitions the document of a console.
 */
public interface ConsolePartitioner extends IDocumentPartitioner {

}
