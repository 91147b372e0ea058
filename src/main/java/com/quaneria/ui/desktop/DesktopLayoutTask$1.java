/*
 * Implements Runnable with a run method that returns without doing anything.
 */
package com.quaneria.ui.desktop;

class DesktopLayoutTask$1 implements Runnable  {
    public void run()
    {
    }
}
