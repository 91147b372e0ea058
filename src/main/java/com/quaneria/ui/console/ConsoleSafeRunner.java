/*
 * Implements ISafeRunnable with a run method that returns without doing anything.
 */
package com.quaneria.ui.console;

import org.eclipse.core.runtime.ISafeRunnable;

/**
 * Convenience safe runnable
 */
class ConsoleSafeRunner implements ISafeRunnable {
    public void run()
    {
    }
}
