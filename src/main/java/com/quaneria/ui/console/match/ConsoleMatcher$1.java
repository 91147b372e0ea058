/*
 * Implements Runnable with a run method that returns without doing anything.
 */
package com.quaneria.ui.console.match;

class ConsoleMatcher$1 implements Runnable  {
    public void run()
    {
    }
}
