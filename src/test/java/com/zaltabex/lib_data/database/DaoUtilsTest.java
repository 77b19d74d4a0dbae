/*
 * Stores, queries, updates and deletes rows of the shift, task, draft and group tables through the
 * CommonDaoUtils managers from DaoUtils. After restart() it checks that what is read back came
 * from the stored rows. Updates and deletes use entities that carry an existing id, whether read
 * back or built anew. The tests check that these change that row in place rather than adding one.
 * groupTasks() builds its query straight on the DaoSession, filtering by status and group and
 * ordering by start date.
 */
package com.zaltabex.lib_data.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.zaltabex.lib_data.entity.db.CommissionDbEntity;
import com.zaltabex.lib_data.entity.db.CommissionDbEntityDao;
import com.zaltabex.lib_data.entity.db.CommsaveDbEntity;
import com.zaltabex.lib_data.entity.db.GroupingDbEntity;
import com.zaltabex.lib_data.entity.db.MyBanciBean;
import com.zaltabex.lib_data.entity.db.MyBanciBeanDao;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DaoUtilsTest {
    /**
     * Taken once when the class loads and used across restart(); the queries after each restart
     * still see the stored rows.
     */
    private static final CommonDaoUtils<MyBanciBean> SHIFTS = DaoUtils.getMyBanciManager();

    @Test
    public void dayShiftIsFoundByItsDateKeyAndKeepsOneRowThroughChangeAndDelete() {
        // A null id lets the store assign one.
        SHIFTS.insertData(new MyBanciBean(null, "早班", "2024-03-05", "#8CC061"));
        SHIFTS.insertData(new MyBanciBean(null, "夜班", "2024-03-15", "#7D59E4"));

        // The home screen looks a day up with like(key), the rotation screen with eq(key).
        List<MyBanciBean> found = SHIFTS.query(MyBanciBean.class, MyBanciBeanDao.Properties.BanciTime.like("2024-03-05"));
        assertEquals(1, found.size());
        assertEquals("早班", found.get(0).getBanciName());
        // LIKE with no % or _ wildcard matches only the whole key, so a shortened key finds
        // nothing, and like() here picks the same rows eq() does later.
        assertTrue(SHIFTS.query(MyBanciBean.class, MyBanciBeanDao.Properties.BanciTime.like("2024-03-0")).isEmpty());

        MyBanciBean day = found.get(0);
        day.setBanciName("休息");
        day.setColor("#55ABB1");
        // The found entity keeps its id, so the update rewrites that row: after the restart one
        // row has the key and the table still holds two.
        SHIFTS.updateData(day);
        restart();
        found = SHIFTS.query(MyBanciBean.class, MyBanciBeanDao.Properties.BanciTime.eq("2024-03-05"));
        assertEquals(1, found.size());
        assertEquals("休息", found.get(0).getBanciName());
        assertEquals(2, SHIFTS.queryAll(MyBanciBean.class).size());

        // After the delete the other shift is the only row left.
        SHIFTS.delete(found.get(0));
        assertTrue(SHIFTS.query(MyBanciBean.class, MyBanciBeanDao.Properties.BanciTime.like("2024-03-05")).isEmpty());
        assertEquals("夜班", SHIFTS.queryAll(MyBanciBean.class).get(0).getBanciName());
    }

    @Test
    public void groupTasksFollowStatusAndStartDateAndDraftIsReplacedAndReadBack() {
        CommonDaoUtils<CommissionDbEntity> tasks = DaoUtils.getCommissionManager();
        tasks.insertData(task("工作", "周报", 3_000, 0));
        tasks.insertData(task("工作", "例会", 1_000, 0));
        tasks.insertData(task("工作", "归档", 2_000, 1));
        tasks.insertData(task("生活", "买菜", 500, 0));
        tasks.insertData(task("工作", "复盘", 2_000, 0));
        // Only the group's status-0 tasks appear, ordered by start at 1000, 2000 and 3000 ms; the
        // status-1 task and the other group's task are left out.
        assertEquals(List.of("例会", "复盘", "周报"), groupTasks("工作", 0));
        assertEquals(List.of("归档"), groupTasks("工作", 1));

        // Completing a task as the task list does: a new entity with the same id and status 1.
        CommissionDbEntity t = DaoUtils.getCommissionManager().query(CommissionDbEntity.class,
                CommissionDbEntityDao.Properties.Commname.eq("例会")).get(0);
        // The rebuilt entity has the stored id, so it replaces the row. After the restart the task
        // at 1000 ms moves to the status-1 list and sorts before the one at 2000 ms.
        tasks.updateData(new CommissionDbEntity(t.getId(), t.getGroupname(), t.getCommname(), t.getUnit(),
                t.getStartdate(), t.getStartDate(), t.getEndDate(), t.getEnddate(), t.getRemark(), 1));
        restart();
        assertEquals(List.of("复盘", "周报"), groupTasks("工作", 0));
        assertEquals(List.of("例会", "归档"), groupTasks("工作", 1));

        // A draft is saved as the new-task screen saves it (always id 0) and read back whole.
        CommonDaoUtils<CommsaveDbEntity> drafts = DaoUtils.getSaveManager();
        // Clearing the table before each insert frees id 0, so both inserts return true and only
        // the second draft is left.
        for (String name : new String[]{"草稿一", "草稿二"}) {
            drafts.deleteAll(CommsaveDbEntity.class);
            assertTrue(drafts.insertData(new CommsaveDbEntity(0L, "工作", name, "公司", "2024-03-05 09:00",
                    "2024-03-05 18:00", "备注", new Date(1_000), new Date(2_000))));
        }
        restart();
        List<CommsaveDbEntity> saved = drafts.queryAll(CommsaveDbEntity.class);
        assertEquals(1, saved.size());
        CommsaveDbEntity d = saved.get(0);
        assertEquals(List.of("工作", "草稿二", "公司", "2024-03-05 09:00", "2024-03-05 18:00", "备注"),
                List.of(d.getGroupname(), d.getCommname(), d.getUnit(), d.getStartDate(), d.getEndDate(), d.getRemark()));
        // Both Date fields come back equal to the millisecond.
        assertEquals(List.of(new Date(1_000), new Date(2_000)), List.of(d.getStartdate(), d.getEnddate()));
        drafts.deleteAll(CommsaveDbEntity.class);
        assertTrue(drafts.queryAll(CommsaveDbEntity.class).isEmpty());
    }

    @Test
    public void groupRenamedAndDeletedThroughRebuiltEntities() {
        CommonDaoUtils<GroupingDbEntity> groups = DaoUtils.getGroupingManager();
        groups.insertData(new GroupingDbEntity(null, "工作", "lv"));
        groups.insertData(new GroupingDbEntity(null, "生活", "huang"));
        List<GroupingDbEntity> list = groups.queryAll(GroupingDbEntity.class);

        // The group page renames, recolours and deletes with new entities built from the listed one.
        GroupingDbEntity first = list.get(0);
        // Two rebuilt updates run in a row: the name from the first survives the second, whose
        // colour wins, and the renamed group is still listed first.
        groups.updateData(new GroupingDbEntity(first.getId(), "学习", first.getColor()));
        groups.updateData(new GroupingDbEntity(first.getId(), "学习", "zi"));
        restart();
        list = groups.queryAll(GroupingDbEntity.class);
        assertEquals(List.of("学习 zi", "生活 huang"), names(list));
        // A rebuilt entity with the stored id is enough to delete the stored row.
        groups.delete(new GroupingDbEntity(list.get(1).getId(), list.get(1).getGroupname(), list.get(1).getColor()));
        restart();
        assertEquals(List.of("学习 zi"), names(groups.queryAll(GroupingDbEntity.class)));
    }

    /** Opens the database again, as the app's next start does, so reads come from the stored rows. */
    private static void restart() {
        // Re-runs init on the shared DaoManager with the application context.
        DaoManager.getInstance().init(RuntimeEnvironment.getApplication());
    }

    private static CommissionDbEntity task(String group, String name, long start, int status) {
        // The end date is start + 3_600_000 ms, one hour later; the text start and end fields and
        // the other strings are fixed.
        return new CommissionDbEntity(null, group, name, "公司", new Date(start), "开始", "结束",
                new Date(start + 3_600_000), "备注", status);
    }

    /** A group's tasks of one status as GroupAdapter asks for them. */
    private static List<String> groupTasks(String group, int status) {
        List<String> names = new ArrayList<>();
        // Both conditions in where() must hold, and rows come out by start date ascending.
        for (CommissionDbEntity e : DaoManager.getInstance().getDaoSession().queryBuilder(CommissionDbEntity.class)
                .where(CommissionDbEntityDao.Properties.Status.eq(status), CommissionDbEntityDao.Properties.Groupname.eq(group))
                .orderAsc(CommissionDbEntityDao.Properties.Startdate).list()) {
            names.add(e.getCommname());
        }
        return names;
    }

    private static List<String> names(List<GroupingDbEntity> list) {
        List<String> names = new ArrayList<>();
        for (GroupingDbEntity g : list) {
            names.add(g.getGroupname() + " " + g.getColor());
        }
        return names;
    }
}
