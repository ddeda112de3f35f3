/*
 * Checks three Welfare tab tools end to end: the jokes, the horoscope and the decision maker. Each
 * test opens its tool through openTool(). Backend content is waited for with await, since it
 * arrives asynchronously. The decision maker's pages are web pages, so WebPage fills and taps
 * them, and its bridge relays page calls into the app. Screens started as the next intent are
 * opened or followed by hand.
 */
package com.ixronia.mm_dym.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.ixronia.mm_dym.AppTest;
import com.ixronia.mm_dym.R;
import com.ixronia.mm_dym.WebPage;
import com.ixronia.mm_dym.ui.MainActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;
import java.util.concurrent.TimeUnit;


/** The Welfare tab's jokes, horoscope and decision maker. */
public class WelfareToolsTest extends AppTest {

    /** The Welfare tab's tool of that name. */
    static <T extends Activity> T openTool(MainActivity main, String name, Class<T> type) {
        tab(main, R.id.rbtn2);
        // The tool is picked by the text of its row in the tab's list, not by position.
        clickRow(main.getWelfarefragment().getView().findViewById(R.id.rec_view), name);
        return follow(main, type);
    }

    /** A category's joke, then the next one. */
    @Test
    public void jokesByCategory() {
        JokesActivity jokes = openTool(signUp(), "每日一笑", JokesActivity.class);
        // The joke text arrives later, so the test waits until the info view starts with the
        // expected opening.
        await("a joke", () -> jokes.baseBind.info.getText().toString().startsWith("老师：为什么迟到"));
        click(jokes.baseBind.commit);
        await("the next joke", () -> jokes.baseBind.info.getText().toString().startsWith("同桌问我借橡皮"));
        tap(jokes.baseBind.magicIndicator, "职场");
        await("the category's joke", () -> jokes.baseBind.info.getText().toString().startsWith("老板："));
    }

    /** A sign's fortune for today, then for the week. */
    @Test
    public void horoscopeOfASign() {
        ConstellationActivity signs = openTool(signUp(), "星座运势", ConstellationActivity.class);
        clickRow(signs.baseBind.constellationRec, "狮子座");
        ConstellationDetailActivity detail = follow(signs, ConstellationDetailActivity.class);
        assertEquals("狮子座", detail.baseBind.constellation.getText().toString());
        await("today's fortune", () -> shows(detail).contains("综合指数"));
        tap(detail.baseBind.magicIndicator, "本周运势");
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        // The week page is ready once the text after the 恋爱运势 heading is content rather than
        // another heading ending in 运势.
        await("the week's fortune", () -> {
            List<String> shown = texts(detail.baseBind.pager);
            int love = shown.indexOf("恋爱运势");
            return love >= 0 && love + 1 < shown.size() && !shown.get(love + 1).endsWith("运势");
        });
    }

    /** A problem added on the web form is listed; its draw arrow opens its draw page from the tab; it is deleted from there. */
    @Test
    public void problemsAreAddedDrawnAndDeleted() {
        MainActivity main = signUp();
        MyProblemActivity problems = openTool(main, "做个决定", MyProblemActivity.class);
        // getAdd_url() is empty until the list loads, and the add button is tapped only after
        // that.
        await("the list", () -> !problems.getAdd_url().isEmpty());
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        click(problems.findViewById(R.id.tv_add));
        Intent toAdd = nextScreen(problems);
        // The add screen is opened with the intent the list started, so back() can return to the
        // list.
        DecisionActivity add = open(DecisionActivity.class, toAdd);
        WebPage form = WebPage.of(add, add.baseBind.webView)
                .fill("subject", "午饭吃什么").fill("options", "面条\n米饭\n饺子");
        click(add.titleBar.getRightTextView());
        // After submitting, the form moves to its next page, and onLoad runs that page's bridge
        // call, which finishes the add screen.
        WebPage saved = form.after(add.baseBind.webView);
        saved.onLoad(WebPage.bridge(add.baseBind.webView));
        assertTrue(add.isFinishing());
        back(add, problems, toAdd);
        awaitRow(problems, "午饭吃什么");

        click(problems.baseBind.recView.getChildAt(0).findViewById(R.id.stv));
        // Tapping the row's draw arrow finishes the list. The draw page is then started from the
        // main screen, and follow picks it up there.
        assertTrue(problems.isFinishing());
        back(problems, main, problems.getIntent());
        DecisionActivity decide = follow(main, DecisionActivity.class);
        WebPage draw = WebPage.of(decide, decide.baseBind.webView).tap("帮我决定");
        // The draw picks one of the three options entered on the form, so any of them is accepted.
        assertTrue(draw.text(), draw.text().matches(".*午饭吃什么 .*决定： (面条|米饭|饺子) .*"));

        // The page's 我的问题 link calls through the bridge and opens the list again from the draw
        // page.
        draw.tap("我的问题", WebPage.bridge(decide.baseBind.webView));
        MyProblemActivity again = follow(decide, MyProblemActivity.class);
        RecyclerView list = awaitRow(again, "午饭吃什么");
        click(list.getChildAt(0).findViewById(R.id.tv_delete));
        click(dialog().findViewById(R.id.del));
        // Each poll idles the main looper for 100 ms, giving the delete request and list reload
        // time to finish.
        await("the deletion", () -> {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            return !texts(list).contains("午饭吃什么");
        });
    }

    private static RecyclerView awaitRow(MyProblemActivity problems, String subject) {
        RecyclerView list = problems.baseBind.recView;
        await("the problem", () -> {
            // Idling inside the poll lets the list's loads and layouts run between checks.
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            return texts(list).contains(subject);
        });
        return list;
    }
}
