/*
 * Builds nine statuses whose ids equal their list positions and runs StatusFilter.filterStatuses
 * with a current status id and eight flags. It then compares the ids of the statuses kept. Select,
 * id 0, is kept in every case shown, even when nothing else is offered.
 */
package com.app.wrench.smartproject.helper;

import static org.junit.Assert.assertEquals;

import com.app.wrench.smartproject.customDataClasses.SnagStatusClass;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The statuses offered in the "approved or reopen" flow. */
public class StatusFilterTest {

    /**
     * Ids match positions in names, so an expected id list such as 0, 5, 8 reads as Select,
     * Closed, Reopen.
     */
    private static ArrayList<SnagStatusClass> allStatuses() {
        ArrayList<SnagStatusClass> statuses = new ArrayList<>();
        String[] names = {"Select", "Created", "Approved", "Work In Progress", "Completed", "Closed", "Cancelled", "Submitted", "Reopen"};
        for (int id = 0; id < names.length; id++) {
            statuses.add(new SnagStatusClass(id, names[id]));
        }
        return statuses;
    }

    private static List<Integer> ids(List<SnagStatusClass> statuses) {
        List<Integer> ids = new ArrayList<>();
        for (SnagStatusClass status : statuses) {
            ids.add(status.getStatusid());
        }
        return ids;
    }

    @Test
    public void completedWorkIsClosedOrReopenedByTheClosureAuthoriserOnly() {
        // From Completed (4), flags ending true, true keep Closed (5) and Reopen (8). Moving the
        // true from the seventh flag to the sixth leaves only Select.
        assertEquals(Arrays.asList(0, 5, 8), ids(new StatusFilter().filterStatuses(allStatuses(), 4,
                false, false, false, false, false, false, true, true)));
        assertEquals(Arrays.asList(0), ids(new StatusFilter().filterStatuses(allStatuses(), 4,
                false, false, false, false, false, true, false, true)));
    }

    @Test
    public void approvedWorkCanBeCancelledOnlyWhileNeverCompleted() {
        // From Approved (2), the result is Work In Progress (3), Completed (4) and Cancelled (6).
        // Setting only the last flag to true drops Cancelled.
        assertEquals(Arrays.asList(0, 3, 4, 6), ids(new StatusFilter().filterStatuses(allStatuses(), 2,
                false, true, true, false, false, true, false, false)));
        assertEquals(Arrays.asList(0, 3, 4), ids(new StatusFilter().filterStatuses(allStatuses(), 2,
                false, true, true, false, false, true, false, true)));
    }
}
