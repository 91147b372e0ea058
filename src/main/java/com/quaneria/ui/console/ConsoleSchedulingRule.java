/*
 * Defines a job scheduling rule that relates to nothing but itself, compared by identity.
 */
package com.quaneria.ui.console;

import org.eclipse.core.runtime.jobs.ISchedulingRule;

class ConsoleSchedulingRule implements ISchedulingRule {
    public boolean contains(ISchedulingRule rule)
    {
        return rule == this;
    }

    /**
     * Jobs sharing this very instance run one at a time; distinct instances never conflict.
     */
    public boolean isConflicting(ISchedulingRule rule)
    {
        return rule == this;
    }
}
