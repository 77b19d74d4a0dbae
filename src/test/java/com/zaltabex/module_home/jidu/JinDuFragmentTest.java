/*
 * Opens the home activity as a signed-in VIP, moves to the progress tab and drives it through its
 * views. It adds, recolours, renames, switches and deletes groups from popups, and sorts tasks
 * into four status tabs. It also fills the new-task form with its draft, and edits, completes and
 * deletes tasks. Each step is checked against the rows read back through DaoUtils and against what
 * the lists show. openTab() sets host and home, which the helpers read, so rows inserted before it
 * are what the tab first shows.
 */
package com.zaltabex.module_home.jidu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.zaltabex.lib_data.database.DaoUtils;
import com.zaltabex.lib_data.entity.db.CommissionDbEntity;
import com.zaltabex.lib_data.entity.db.CommsaveDbEntity;
import com.zaltabex.lib_data.entity.db.GroupingDbEntity;
import com.zaltabex.module_home.R;
import com.zaltabex.module_home.jidu.activity.NewTaskActivity;
import com.zaltabex.module_home.jidu.activity.UpdateActivity;
import com.zaltabex.module_host.myhome.MyHomeActivity;
import com.zaltabex.testsupport.TestUsers;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class JinDuFragmentTest {
    /**
     * Milliseconds in a day.
     */
    private static final long DAY = 86_400_000L;
    private ActivityController<MyHomeActivity> host;
    private MyHomeActivity home;

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void openTab() {
        TestUsers.signInVip();
        host = Robolectric.buildActivity(MyHomeActivity.class).setup();
        home = host.get();
        idle();
        ((BottomNavigationView) home.findViewById(R.id.bottomNavigationView)).setSelectedItemId(R.id.menu_jindu);
        idle();
    }

    /** Taps the view showing this text, through its nearest clickable ancestor. */
    private static void tap(View root, String text) {
        View v = find(root, text);
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        v.performClick();
        idle();
    }

    /**
     * Searches depth-first, children in index order, and returns the first TextView whose whole
     * text equals the given one, or null.
     */
    private static View find(View v, String text) {
        if (v instanceof TextView && ((TextView) v).getText().toString().equals(text)) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = find(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The group rows of the status tab with this title. */
    private RecyclerView groups(String tab) {
        // Tapping the tab title switches the pager. The page shown is the child whose left edge
        // equals the pager's scroll offset, since other kept pages sit at other offsets.
        tap(home.findViewById(R.id.magicIndicator), tab);
        ViewPager pager = home.findViewById(R.id.viewPager);
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (pager.getChildAt(i).getLeft() == pager.getScrollX()) {
                return pager.getChildAt(i).findViewById(R.id.recyclerView);
            }
        }
        throw new AssertionError("no page");
    }

    private static View popup() {
        PopupWindow window = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // A dismissed popup counts as none, so null means the last popup has closed.
        return window.isShowing() ? window.getContentView() : null;
    }

    private static List<GroupingDbEntity> stored() {
        return DaoUtils.getGroupingManager().queryAll(GroupingDbEntity.class);
    }

    private static void group(String name, String color) {
        // The id is left null so the store assigns one.
        GroupingDbEntity g = new GroupingDbEntity();
        g.setGroupname(name);
        g.setColor(color);
        DaoUtils.getGroupingManager().insertData(g);
    }

    private static void task(String group, String name, long start, long end, int status) {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US);
        // Start and end go in both as Dates and as minute-precision yyyy-MM-dd HH:mm text.
        DaoUtils.getCommissionManager().insertData(new CommissionDbEntity(null, group, name, "次",
                new Date(start), f.format(start), f.format(end), new Date(end), "备注", status));
    }

    private static List<String> titles(RecyclerView list) {
        List<String> names = new ArrayList<>();
        // Only the children currently laid out are read, not the whole adapter.
        for (int i = 0; i < list.getChildCount(); i++) {
            names.add(((TextView) list.getChildAt(i).findViewById(R.id.title)).getText().toString());
        }
        return names;
    }

    private static String toast() {
        return text(ShadowToast.getLatestToast().getView(), android.R.id.message);
    }

    private static String text(View screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private static String text(Activity screen, int id) {
        return text(screen.getWindow().getDecorView(), id);
    }

    private static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    private <T extends Activity> T next(Class<T> type, Intent intent) {
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // The activity is built from the started intent, so it gets that intent's extras.
        T screen = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return screen;
    }

    /** Picks a date in the task form's time popup, opened from the given row. */
    private static void pickDay(Activity screen, int row, long day) {
        // The row's click opens the date popup; Calendar months are zero-based, as updateDate
        // takes them.
        screen.findViewById(row).performClick();
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(day);
        View pop = popup();
        ((DatePicker) pop.findViewById(R.id.date_picker)).updateDate(c.get(Calendar.YEAR), c.get(Calendar.MONTH),
                c.get(Calendar.DAY_OF_MONTH));
        pop.findViewById(R.id.yes).performClick();
    }

    @Test
    public void groupsAreAddedRecolouredRenamedSwitchedAndDeleted() {
        openTab();
        home.findViewById(R.id.tianjia).performClick();
        View add = popup();
        add.findViewById(R.id.rela_post).performClick();
        // Posting with no name only shows the prompt and stores nothing.
        assertEquals("请输入分组名", toast());
        assertTrue(stored().isEmpty());
        ((EditText) add.findViewById(R.id.edit_name)).setText("工作");
        // The colour picked by radio02 is stored as huang.
        add.findViewById(R.id.radio02).performClick();
        add.findViewById(R.id.rela_post).performClick();
        idle();
        assertEquals("工作", stored().get(0).getGroupname());
        assertEquals("huang", stored().get(0).getColor());
        assertEquals(List.of("工作"), titles(groups("进行中")));

        groups("进行中").getChildAt(0).findViewById(R.id.more_img).performClick();
        // Picking radio04 in the row's menu stores shenlan at once, with no confirm.
        popup().findViewById(R.id.radio04).performClick();
        idle();
        assertEquals("shenlan", stored().get(0).getColor());

        groups("进行中").getChildAt(0).findViewById(R.id.more_img).performClick();
        popup().findViewById(R.id.rename).performClick();
        View rename = popup();
        // Posting a blank rename keeps the old name and leaves the same popup open.
        rename.findViewById(R.id.rela_post).performClick();
        assertEquals("工作", stored().get(0).getGroupname());
        assertSame(rename, popup());
        ((EditText) rename.findViewById(R.id.edit_rename)).setText("学习");
        rename.findViewById(R.id.rela_post).performClick();
        idle();
        assertEquals("学习", stored().get(0).getGroupname());
        assertEquals(List.of("学习"), titles(groups("进行中")));

        // qiehuan swaps the row layout: only one layout has renwu_num, and a second tap swaps
        // back.
        home.findViewById(R.id.qiehuan).performClick();
        idle();
        assertNotNull(groups("进行中").getChildAt(0).findViewById(R.id.renwu_num));
        home.findViewById(R.id.qiehuan).performClick();
        idle();
        assertNull(groups("进行中").getChildAt(0).findViewById(R.id.renwu_num));

        groups("进行中").getChildAt(0).findViewById(R.id.more_img).performClick();
        popup().findViewById(R.id.delete).performClick();
        // The delete item opens a confirm popup, and only its rela_post removes the group.
        popup().findViewById(R.id.rela_post).performClick();
        idle();
        assertTrue(stored().isEmpty());
        assertEquals(0, groups("进行中").getChildCount());
    }

    @Test
    public void statusTabsFilterTasksByTimeAndStatusAndCountOverdueOnes() {
        long now = System.currentTimeMillis();
        group("工作", "lv");
        // Dates are relative to now. The expected lists put status-0 tasks already started under
        // 进行中 and the later one under 未开始. The status-1 task goes under 已完成, and the status-0 task
        // already ended under 未完成.
        task("工作", "逾期", now - 2 * DAY, now - DAY, 0);
        task("工作", "进行", now - DAY, now + DAY, 0);
        task("工作", "未来", now + DAY, now + 2 * DAY, 0);
        task("工作", "完成", now - DAY, now + DAY, 1);
        openTab();
        String[] tabs = {"进行中", "未开始", "已完成", "未完成"};
        List<List<String>> shown = new ArrayList<>();
        for (String tab : tabs) {
            // Each tab's first group row holds its own nested task list.
            shown.add(titles(groups(tab).getChildAt(0).findViewById(R.id.recyclerView)));
        }
        assertEquals(List.of(List.of("逾期", "进行"), List.of("未来"), List.of("完成"), List.of("逾期")), shown);
        RecyclerView tasks = groups("进行中").getChildAt(0).findViewById(R.id.recyclerView);
        assertEquals("逾期", ((TextView) tasks.getChildAt(0).findViewById(R.id.btn_update)).getText().toString());

        // Compact rows: the count and the overdue badge; a row reusing a badged row's view drops it.
        for (int i = 1; i <= 12; i++) {
            // Twelve more groups are added, the first eight with one overdue task each, so that
            // scrolling to the end rebinds recycled views.
            group("组" + i, "zi");
            if (i <= 8) task("组" + i, "迟", now - 2 * DAY, now - DAY, 0);
        }
        home.findViewById(R.id.qiehuan).performClick();
        idle();
        RecyclerView rows = groups("进行中");
        // The count 2 matches the two tasks the tab listed for this group, and the badge counts
        // its one overdue task.
        assertEquals("2", ((TextView) rows.getChildAt(0).findViewById(R.id.renwu_num)).getText().toString());
        assertEquals("逾期1", ((TextView) rows.getChildAt(0).findViewById(R.id.btn_update)).getText().toString());
        for (int i = 0; i < 20; i++) {
            // Twenty 40 px scrolls bring the last group into view.
            rows.scrollBy(0, 40);
        }
        idle();
        View last = rows.getChildAt(rows.getChildCount() - 1);
        assertEquals("组12", ((TextView) last.findViewById(R.id.title)).getText().toString());
        for (int i = 0; i < rows.getChildCount(); i++) {
            View row = rows.getChildAt(i);
            String name = ((TextView) row.findViewById(R.id.title)).getText().toString();
            // substring(1) drops the one-character prefix, leaving the group number; groups 1 to 8
            // must show the badge and the rest must not.
            boolean late = Integer.parseInt(name.substring(1)) <= 8;
            assertEquals(name, late, row.findViewById(R.id.btn_update).getVisibility() == View.VISIBLE);
        }
    }

    @Test
    public void taskIsAddedOnlyWhenCompleteAndItsDraftIsReplacedAndPrefilled() {
        long now = System.currentTimeMillis();
        group("工作", "lv");
        openTab();
        // The group row's add_task starts NewTaskActivity; the same intent is reused to reopen the
        // form.
        groups("进行中").getChildAt(0).findViewById(R.id.add_task).performClick();
        Intent intent = shadowOf(home).getNextStartedActivity();
        NewTaskActivity form = next(NewTaskActivity.class, intent);
        type(form, R.id.edit_name, "跑步");
        form.findViewById(R.id.rela_add).performClick();
        // With only a name typed, adding is refused with this toast.
        assertEquals("请将信息输入完整", toast());
        type(form, R.id.edit_unit, "公里");
        type(form, R.id.edit_remark, "五");
        pickDay(form, R.id.start, now - DAY);
        pickDay(form, R.id.end, now + DAY);
        // btn_save keeps a draft and closes the form without storing a task.
        form.findViewById(R.id.btn_save).performClick();
        assertTrue(form.isFinishing());
        assertTrue(DaoUtils.getCommissionManager().queryAll(CommissionDbEntity.class).isEmpty());

        form = next(NewTaskActivity.class, intent);
        // Reopened, the form is filled in from the draft.
        assertEquals("跑步", text(form, R.id.edit_name));
        assertEquals("公里", text(form, R.id.edit_unit));
        String start = text(form, R.id.text_start);
        type(form, R.id.edit_name, "游泳");
        // Saving again replaces the draft: the new name comes back and the start picked earlier is
        // kept.
        form.findViewById(R.id.btn_save).performClick();
        form = next(NewTaskActivity.class, intent);
        assertEquals("游泳", text(form, R.id.edit_name));
        assertEquals(start, text(form, R.id.text_start));

        // With the form complete, rela_add stores the task with status 0, closes the form and
        // empties the draft table.
        form.findViewById(R.id.rela_add).performClick();
        assertTrue(form.isFinishing());
        CommissionDbEntity task = DaoUtils.getCommissionManager().queryAll(CommissionDbEntity.class).get(0);
        assertEquals(List.of("工作", "游泳", "公里", "五", start, 0),
                List.of(task.getGroupname(), task.getCommname(), task.getUnit(), task.getRemark(), task.getStartDate(), task.getStatus()));
        assertTrue(DaoUtils.getSaveManager().queryAll(CommsaveDbEntity.class).isEmpty());
        // Pausing and resuming the host makes the tab show the new task.
        host.pause().resume();
        idle();
        assertEquals(List.of("游泳"), titles(groups("进行中").getChildAt(0).findViewById(R.id.recyclerView)));
    }

    @Test
    public void tasksAreEditedCompletedAndDeleted() {
        long now = System.currentTimeMillis();
        group("工作", "lv");
        task("工作", "跑步", now - 2 * DAY, now - DAY, 0);
        task("工作", "读书", now - DAY, now + DAY, 0);
        openTab();
        RecyclerView tasks = groups("进行中").getChildAt(0).findViewById(R.id.recyclerView);
        // xiugai on the first row opens UpdateActivity filled with that task.
        tasks.getChildAt(0).findViewById(R.id.xiugai).performClick();
        UpdateActivity edit = next(UpdateActivity.class, shadowOf(home).getNextStartedActivity());
        assertEquals("跑步", text(edit, R.id.edit_name));
        type(edit, R.id.edit_name, "晨跑");
        type(edit, R.id.edit_remark, "");
        edit.findViewById(R.id.rela_add).performClick();
        // An emptied remark blocks the save with the same toast as the new-task form.
        assertEquals("请将信息输入完整", toast());
        type(edit, R.id.edit_remark, "早上");
        edit.findViewById(R.id.rela_add).performClick();
        assertTrue(edit.isFinishing());
        // The edit rewrites the task: same group and status, new name and remark.
        CommissionDbEntity first = DaoUtils.getCommissionManager().queryAll(CommissionDbEntity.class).get(0);
        assertEquals(List.of("工作", "晨跑", "早上", 0),
                List.of(first.getGroupname(), first.getCommname(), first.getRemark(), first.getStatus()));

        host.pause().resume();
        idle();
        tasks = groups("进行中").getChildAt(0).findViewById(R.id.recyclerView);
        assertEquals(List.of("晨跑", "读书"), titles(tasks));
        assertEquals("逾期", text(tasks.getChildAt(0), R.id.btn_update));
        // On the overdue row, btn_update opens a confirm popup; confirming completes the task, and
        // it leaves this list.
        tasks.getChildAt(0).findViewById(R.id.btn_update).performClick();
        popup().findViewById(R.id.rela_post).performClick();
        idle();
        assertEquals(List.of("读书"), titles(tasks));
        // The running task's button reads 完成 instead of 逾期.
        assertEquals("完成", text(tasks.getChildAt(0), R.id.btn_update));
        tasks.getChildAt(0).findViewById(R.id.delete).performClick();
        // Confirming the delete removes the task from the list and the store; the completed task
        // stays and is listed under 已完成.
        popup().findViewById(R.id.rela_post).performClick();
        idle();
        assertEquals(List.of(), titles(tasks));
        List<CommissionDbEntity> left = DaoUtils.getCommissionManager().queryAll(CommissionDbEntity.class);
        assertEquals(1, left.size());
        assertEquals(List.of("晨跑", 1), List.of(left.get(0).getCommname(), left.get(0).getStatus()));
        assertEquals(List.of("晨跑"), titles(groups("已完成").getChildAt(0).findViewById(R.id.recyclerView)));
    }
}
