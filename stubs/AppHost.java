/*
 * Starts MainActivity under Robolectric and selects each bottom tab in turn. After each selection
 * it idles the main looper 30 times with 50 ms pauses, about 1.5 s in all, so replies can arrive.
 * It then walks the visible views under the content pager's parent depth-first and prints them,
 * and finally prints the left menu.
 */
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.evdetec.news.R;
import com.evdetec.news.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Host for the README's start command, not a test: Robolectric stands in for the Android device. It
 * starts MainActivity as Android would, shows each bottom tab in turn and prints what the screen shows
 * once the stand-in server has answered: tabs, texts, list rows, web pages, and the left menu.
 */
@RunWith(RobolectricTestRunner.class)
public class AppHost {

    @Test
    public void start() throws InterruptedException {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewPager content = activity.findViewById(R.id.viewpager);
        TabLayout bottomTabs = activity.findViewById(R.id.main_tabs);
        for (int i = 0; i < bottomTabs.getTabCount(); i++) {
            bottomTabs.getTabAt(i).select();
            waitForReplies();
            System.out.println("========== " + bottomTabs.getTabAt(i).getText());
            print((View) content.getParent());
        }
        System.out.println("========== 左侧菜单");
        print(activity.findViewById(R.id.lv_leftmenu));
    }

    private static void waitForReplies() throws InterruptedException {
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
    }

    private static void print(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TabLayout) {
            TabLayout tabs = (TabLayout) view;
            StringBuilder line = new StringBuilder("标签:");
            for (int i = 0; i < tabs.getTabCount(); i++) {
                TabLayout.Tab tab = tabs.getTabAt(i);
                line.append(tab.isSelected() ? " [" + tab.getText() + "]" : " " + tab.getText());
            }
            System.out.println(line);
        } else if (view instanceof ListView) {
            ListView list = (ListView) view;
            for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getCount(); i++) {
                System.out.println("  - " + list.getAdapter().getItem(i));
            }
        } else if (view instanceof WebView) {
            System.out.println("网页: " + shadowOf((WebView) view).getLastLoadedUrl());
        } else if (view instanceof TextView) {
            System.out.println(((TextView) view).getText());
        } else if (view instanceof ViewPager) {
            // Only the current page, not the ones kept beside it.
            ViewPager pager = (ViewPager) view;
            for (int i = 0; i < pager.getChildCount(); i++) {
                View page = pager.getChildAt(i);
                if (page.getLeft() == pager.getCurrentItem() * pager.getWidth()) {
                    print(page);
                }
            }
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
