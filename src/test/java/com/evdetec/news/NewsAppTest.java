/*
 * Runs the app under Robolectric and drives it as a user would. Each test builds an activity
 * through its lifecycle, runs the main looper until the HTTP replies have been delivered, and then
 * checks what the views show. It checks tab texts, list rows through the adapter's getItem (and so
 * HomePagerBean.toString), the last URL loaded into a WebView, toasts and started intents. The
 * helpers reach MainActivity's private basePagers by reflection, and await polls the looper for up
 * to about two seconds.
 */
package com.evdetec.news;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.evdetec.news.activity.MainActivity;
import com.evdetec.news.activity.NewsDetailActivity;
import com.evdetec.news.activity.NewsListActivity;
import com.evdetec.news.base.BasePager;
import com.evdetec.news.base.MenuDetaiBasePager;
import com.evdetec.news.databinding.ZhiboDetailPagerBinding;
import com.evdetec.news.databinding.ZhuanTiDetailPagerBinding;
import com.evdetec.news.menudetailpager.InteracMenuDetailPager;
import com.evdetec.news.menudetailpager.PhotosMenuDetailPager;
import com.evdetec.news.menudetailpager.TopicMenuDetailPager;
import com.evdetec.news.pager.HomePager;
import com.evdetec.news.pager.Zhibo;
import com.evdetec.news.pager.ZhuanTi;
import com.evdetec.news.utils.CacheUtils;
import com.evdetec.news.utils.Constants;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import org.xutils.x;

/**
 * What the app does, through MainActivity as Android starts it, against the stand-in server of stubs/
 * (titles from stubs/data.json).
 */
@RunWith(RobolectricTestRunner.class)
public class NewsAppTest {

    /**
     * The expected titles in reply order, shared by the first home tab and the left menu, so a
     * change of order fails both.
     */
    private static final List<String> NEWS = Arrays.asList(
            "学校召开新学期工作部署会", "我校学子在全国大学生数学竞赛中获奖", "图书馆新馆正式开放");

    /**
     * The address the 服务 buttons pass on and the 你呼我应 WebView loads; startList builds the same
     * shape with another formid.
     */
    private static final String FORM =
            "https://www.campus.example/index.php?m=formguide&c=index&a=show&formid=13&siteid=1&json=1";

    // ---- start, bottom tabs and the three tabbed detail pages

    @Test
    public void startsWithFiveBottomTabsAndHomeShown() {
        MainActivity activity = start();
        // Proves that NewsApplication was the application passed to x.Ext.init before any screen.
        assertTrue(x.app() instanceof NewsApplication);
        assertEquals(Arrays.asList("首页", "直播", "专题", "服务", "你呼我应"),
                tabTitles(activity.findViewById(R.id.main_tabs)));
        assertEquals(0, ((ViewPager) activity.findViewById(R.id.viewpager)).getCurrentItem());
        // tab_layout belongs to the home detail page, so finding it with no tab selected shows
        // that showPager(0) ran HomePager's initData.
        assertNotNull(activity.findViewById(R.id.tab_layout));
    }

    @Test
    public void homeTabsListTheirTitlesAndStyleTheSelection() throws Exception {
        checkTabPage(start(), R.id.tab_layout, R.id.tablayoutviewpager,
                Arrays.asList("新闻", "公告", "学习", "视频"), NEWS);
    }

    @Test
    public void zhiboTabsListTheirTitlesAndStyleTheSelection() throws Exception {
        // Selecting the tab goes through onPageSelected, which runs Zhibo's initData for the first
        // time.
        MainActivity activity = showBottomTab(1);
        checkTabPage(activity, R.id.zbtab_layout, R.id.zbtablayoutviewpager,
                Arrays.asList("活动直播", "晨光之声"), Arrays.asList("迎新晚会直播", "毕业典礼直播"));
    }

    @Test
    public void zhuanTiTabsListTheirTitlesAndStyleTheSelection() throws Exception {
        MainActivity activity = showBottomTab(2);
        checkTabPage(activity, R.id.zttab_layout, R.id.zttablayoutviewpager,
                Arrays.asList("晨光记忆", "品牌育人"), Arrays.asList("老校门的故事", "建校六十周年回顾"));
    }

    private void checkTabPage(MainActivity activity, int tabsId, int pagerId, List<String> tabs,
            List<String> firstTabTitles) throws Exception {
        TabLayout tabLayout = activity.findViewById(tabsId);
        assertEquals(tabs, tabTitles(tabLayout));
        ViewPager pager = activity.findViewById(pagerId);
        // listOf gives null until the first tab's fragment has a view, and titles counts that as
        // empty, so the wait goes on.
        await(() -> !titles(listOf(pager, 0)).isEmpty());
        assertEquals(firstTabTitles, titles(listOf(pager, 0)));

        tabLayout.getTabAt(1).select();
        // Selecting tab 1 must enlarge it to 22sp in the selected colour; going back to tab 0 must
        // return it to 16sp and the unselected colour.
        assertStyle(activity, tabLayout.getTabAt(1), 22f, R.color.home_tab_selected);
        tabLayout.getTabAt(0).select();
        assertStyle(activity, tabLayout.getTabAt(1), 16f, R.color.home_tab_unselected);
    }

    private static void assertStyle(Context context, TabLayout.Tab tab, float sp, int color) {
        TextView view = (TextView) tab.getCustomView();
        // Text size is compared in pixels. applyDimension scales sp by the display's font scale,
        // so at a scale of 2, 22sp is 44px, within 0.01.
        assertEquals(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp,
                context.getResources().getDisplayMetrics()), view.getTextSize(), 0.01f);
        assertEquals(ContextCompat.getColor(context, color), view.getCurrentTextColor());
    }

    // ---- left menu and swichPager

    @Test
    public void leftMenuShowsTheCachedReplyAtOnceThenTheNetworkReply() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The cache is seeded before the activity exists, so the first read of this key at start
        // finds it.
        CacheUtils.putString(context, Constants.NEWSCENTER_PAGER_URL, "{\"9\":{\"title\":\"缓存的新闻\"}}");
        // create and start run no queued replies, so only the cached one can be shown yet.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).create().start().get();
        ListView menu = activity.findViewById(R.id.lv_leftmenu);
        // The network reply cannot have arrived yet, so the single cached title shows that the
        // cache is read first.
        assertEquals(Arrays.asList("缓存的新闻"), titles(menu));

        await(() -> titles(menu).equals(NEWS));
        assertEquals(NEWS, titles(menu));
        // The network reply has replaced the cached one on screen and has also been written back
        // under the same key.
        assertTrue(CacheUtils.getString(context, Constants.NEWSCENTER_PAGER_URL).contains(NEWS.get(0)));

        // A cached reply that is not such an object is skipped by HomePager and Zhibo alike.
        CacheUtils.putString(context, Constants.NEWSCENTER_PAGER_URL, "<html>维护中</html>");
        // A new activity with the unparsable cache; the menu must still end up with the network
        // titles.
        ListView again = showBottomTab(1).findViewById(R.id.lv_leftmenu);
        await(() -> titles(again).equals(NEWS));
        assertEquals(NEWS, titles(again));
    }

    @Test
    public void swichPagerPutsAFreshDetailPageInPlaceOfTheOld() throws Exception {
        MainActivity activity = start();
        // swichPager is called only once the news-centre reply has filled the menu.
        await(() -> !titles(activity.findViewById(R.id.lv_leftmenu)).isEmpty());
        HomePager home = (HomePager) pager(activity, 0);
        // Kept to prove that swichPager puts in a new view and does not reuse the old one.
        View old = home.fl_content.getChildAt(0);

        home.swichPager(0);
        // Exactly one child: the old page was removed, not left under the new one.
        assertEquals(1, home.fl_content.getChildCount());
        assertNotSame(old, home.fl_content.getChildAt(0));
        ViewPager pager = home.fl_content.getChildAt(0).findViewById(R.id.tablayoutviewpager);
        await(() -> !titles(listOf(pager, 0)).isEmpty());
        assertEquals(NEWS, titles(listOf(pager, 0)));

        // Every menu entry has its page, on each pager that has swichPager.
        TabLayout tabs = activity.findViewById(R.id.main_tabs);
        tabs.getTabAt(1).select();
        // Selecting tabs 1 and 2 runs Zhibo's and ZhuanTi's initData before swichPager is called
        // on them.
        tabs.getTabAt(2).select();
        // NEWS.size() - 1 is 2, the last menu entry.
        home.swichPager(NEWS.size() - 1);
        Zhibo zhibo = (Zhibo) pager(activity, 1);
        zhibo.swichPager(NEWS.size() - 1);
        assertNotNull(zhibo.fl_content.getChildAt(0).findViewById(R.id.zbtab_layout));
        ZhuanTi zhuanTi = (ZhuanTi) pager(activity, 2);
        zhuanTi.swichPager(0);
        assertEquals(1, zhuanTi.fl_content.getChildCount());
        assertNotNull(zhuanTi.fl_content.getChildAt(0).findViewById(R.id.zttab_layout));
    }

    // ---- 服务, 你呼我应 and the screens they open

    @Test
    public void fuWuButtonsOpenTheFormAndListOrSayThereIsNoMeeting() {
        MainActivity activity = showBottomTab(3);
        activity.findViewById(R.id.tg).performClick();
        // The first button must open NewsDetailActivity with FORM as its "url" extra.
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(NewsDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(FORM, detail.getStringExtra("url"));

        activity.findViewById(R.id.xshy).performClick();
        // The second button starts no activity and only shows this toast.
        assertEquals("当前没有会议", ShadowToast.getTextOfLatestToast());

        activity.findViewById(R.id.xyxx).performClick();
        Intent list = shadowOf(activity).getNextStartedActivity();
        assertEquals(NewsListActivity.class.getName(), list.getComponent().getClassName());
        // The third button opens the list screen with the same address as the first.
        assertEquals(FORM, list.getStringExtra("url"));
    }

    @Test
    public void nhwyLoadsTheFormWithJavaScriptAndDomStorage() {
        WebView wv = showBottomTab(4).findViewById(R.id.wv);
        // Robolectric's WebView shadow records the loaded URL; nothing is fetched.
        assertEquals(FORM, shadowOf(wv).getLastLoadedUrl());
        assertTrue(wv.getSettings().getJavaScriptEnabled());
        assertTrue(wv.getSettings().getDomStorageEnabled());
    }

    @Test
    public void newsDetailShowsItsUrl() {
        NewsDetailActivity activity = Robolectric.buildActivity(NewsDetailActivity.class,
                new Intent().putExtra("url", FORM)).setup().get();
        assertEquals(FORM, shadowOf((WebView) activity.findViewById(R.id.webview)).getLastLoadedUrl());
    }

    @Test
    public void newsListListsTheTitlesOfItsUrl() throws Exception {
        // formid=13 is FORM's list; ztlistview is the ListView in HomePagerFragmentTabLayout's
        // layout.
        ListView list = startList("formid=13").findViewById(R.id.ztlistview);
        await(() -> !titles(list).isEmpty());
        assertEquals(Arrays.asList("校园信息登记表", "投稿须知"), titles(list));
    }

    @Test
    public void newsListStaysEmptyWhenTheServerHasNoSuchList() throws Exception {
        NewsListActivity activity = startList("formid=404");
        ListView list = activity.findViewById(R.id.ztlistview);
        // A condition that is never met runs all 80 rounds (about two seconds), so any reply has
        // had time to arrive before the checks.
        await(() -> false);
        // The adapter is set only in onSuccess, so when it is still null, no list was parsed.
        assertNull(list.getAdapter());
        assertFalse(activity.isFinishing());
    }

    private static NewsListActivity startList(String id) {
        // Only the formid part differs from FORM.
        String url = "https://www.campus.example/index.php?m=formguide&c=index&a=show&" + id + "&siteid=1&json=1";
        return Robolectric.buildActivity(NewsListActivity.class, new Intent().putExtra("url", url)).setup().get();
    }

    // ---- cache, bindings and the detail pages nothing creates

    @Test
    public void cacheKeepsValuesInEvdetecWithEmptyAndFalseDefaults() {
        Context context = RuntimeEnvironment.getApplication();
        // Absent keys give "" and false, not null.
        assertEquals("", CacheUtils.getString(context, "absent"));
        assertFalse(CacheUtils.getBoolean(context, "absent"));
        CacheUtils.putString(context, "s", "值");
        CacheUtils.putBoolean(context, "b", true);
        // Reads the SharedPreferences file "evdetec" directly, so the file name and key that
        // CacheUtils uses are checked too.
        assertEquals("值", context.getSharedPreferences("evdetec", Context.MODE_PRIVATE).getString("s", null));
        assertEquals("值", CacheUtils.getString(context, "s"));
        assertTrue(CacheUtils.getBoolean(context, "b"));
    }

    @Test
    public void bindingsBindTheirViewsAndNameAMissingOne() {
        MainActivity activity = start();
        ZhiboDetailPagerBinding binding = ZhiboDetailPagerBinding.inflate(LayoutInflater.from(activity));
        assertNotNull(binding.zbtabLayout);
        assertNotNull(binding.zbtablayoutviewpager);
        try {
            // An empty LinearLayout has none of the binding's ids, so bind must throw.
            ZhuanTiDetailPagerBinding.bind(new LinearLayout(activity));
            fail();
        } catch (NullPointerException e) {
            // The generated binding names the missing id in its NullPointerException message, here
            // the first one it looks for.
            assertTrue(e.getMessage(), e.getMessage().endsWith("id/zttab_layout"));
        }
    }

    @Test
    public void unusedDetailPagesInflateTheHomeLayout() {
        MainActivity activity = start();
        // Built directly with an empty string; each one's root view must contain the home page's
        // tab_layout.
        for (MenuDetaiBasePager page : new MenuDetaiBasePager[] {new InteracMenuDetailPager(activity, ""),
                new PhotosMenuDetailPager(activity, ""), new TopicMenuDetailPager(activity, "")}) {
            assertNotNull(page.rootView.findViewById(R.id.tab_layout));
        }
    }

    // ---- helpers

    private static MainActivity start() {
        // setup takes the activity through create, start and resume, so onCreate's showPager(0)
        // has already run.
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private static MainActivity showBottomTab(int position) {
        MainActivity activity = start();
        ((TabLayout) activity.findViewById(R.id.main_tabs)).getTabAt(position).select();
        // Runs the work that the selection queued on the main looper, such as the page change that
        // runs initData.
        shadowOf(getMainLooper()).idle();
        return activity;
    }

    @SuppressWarnings("unchecked")
    private static BasePager pager(MainActivity activity, int position) throws Exception {
        // The pager list is private; renaming the field makes this throw NoSuchFieldException.
        java.lang.reflect.Field field = MainActivity.class.getDeclaredField("basePagers");
        field.setAccessible(true);
        return ((List<BasePager>) field.get(activity)).get(position);
    }

    private static ListView listOf(ViewPager pager, int position) {
        // getItem here returns the adapter's own fragment instance; its view is null until
        // onCreateView has run.
        View view = ((FragmentPagerAdapter) pager.getAdapter()).getItem(position).getView();
        return view == null ? null : view.findViewById(R.id.ztlistview);
    }

    private static List<String> tabTitles(TabLayout tabs) {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < tabs.getTabCount(); i++) {
            // A tab without text would appear as "null".
            titles.add(String.valueOf(tabs.getTabAt(i).getText()));
        }
        return titles;
    }

    private static List<String> titles(ListView list) {
        List<String> titles = new ArrayList<>();
        // A missing list or adapter gives an empty list instead of throwing, so await can poll
        // before the views exist.
        for (int i = 0; list != null && list.getAdapter() != null && i < list.getAdapter().getCount(); i++) {
            titles.add(String.valueOf(list.getAdapter().getItem(i)));
        }
        return titles;
    }

    /** Runs the main looper, where the replies arrive, until done or about two seconds have passed. */
    private static void await(BooleanSupplier done) throws InterruptedException {
        // 80 rounds of 25 ms is about two seconds plus the idle time; the loop stops as soon as
        // the condition holds.
        for (int i = 0; i < 80 && !done.getAsBoolean(); i++) {
            shadowOf(getMainLooper()).idle();
            // The sleep gives the request's background thread time to finish and post its result
            // to the looper.
            Thread.sleep(25);
        }
    }
}
