/*
 * Implements Runnable with a run method that returns without doing anything.
 */
package com.quaneria.ui.console;

class ConsoleRefreshTask implements Runnable {
    public void run()
    {
    }
}
