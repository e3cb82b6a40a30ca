/*
 * Checks that a Robolectric-built BaseApplication leaves exactly one default ModeBean in its
 * greenDAO database. It also checks that calling insertData again adds no row, and that a bean
 * inserted and then updated reads back from SQLite with its changed fields. The @After step clears
 * ARouter's process-wide state so the next test's fresh application can initialize it again.
 */
package com.cyrorio.im.app.im;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.cyrorio.im.app.im.bean.ModeBean;
import com.mtslAirport.app.android.DaoMaster;

import java.util.List;

import com.alibaba.android.arouter.launcher.ARouter;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BaseApplicationTest {

    /** ARouter is process-wide and keeps the first init's context; undo init so the next test's application sets it up again. */
    @After
    public void resetARouter() {
        // ARouter's destroy only takes effect in debug mode, so debug is switched on first.
        ARouter.openDebug();
        ARouter.getInstance().destroy();
    }


    /** BaseApplication stores a default ModeBean at start; greenDAO reads it back and keeps updates. */
    @Test
    public void modeBeanIsStoredAndReadThroughTheSession() {
        // The application under test is the one Robolectric built for this test, so its database
        // holds only what start-up inserted.
        BaseApplication app = (BaseApplication) RuntimeEnvironment.getApplication();
        List<ModeBean> all = app.getSession().loadAll(ModeBean.class);
        assertEquals(1, all.size());
        ModeBean first = all.get(0);
        assertNotNull(first.getId());
        // The default row has all four mode flags set.
        assertTrue(first.getIsRealMode() && first.getIsSubMode() && first.getIsFlightMode() && first.getIsTrainMode());
        // The next start finds the stored row and adds none.
        app.insertData();
        assertEquals(1, app.getSession().loadAll(ModeBean.class).size());

        // A null id lets greenDAO assign the key on insert, which the next assertion checks.
        ModeBean bean = new ModeBean(null, true, false, true, false);
        app.getSession().insert(bean);
        assertNotNull(bean.getId());
        bean.setIsRealMode(false);
        app.getSession().update(bean);
        // A second session over the same database, so the rows come from SQLite, not the identity scope.
        all = new DaoMaster(app.getSession().getDatabase()).newSession().loadAll(ModeBean.class);
        assertEquals(2, all.size());
        // Index 1 relies on loadAll returning rows in insertion order, with the default row first.
        ModeBean read = all.get(1);
        assertEquals(bean.getId(), read.getId());
        assertFalse(read.getIsRealMode());
        assertFalse(read.getIsSubMode());
        assertTrue(read.getIsFlightMode());
    }
}
