package com.ixronia.mm_dym;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.google.gson.JsonParser;

import org.robolectric.shadows.ShadowLooper;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * A page of the backend as the app's WebView shows it. Robolectric's WebView runs no JavaScript, so this
 * does the page's part: it loads the page, follows its plain links, calls the app's bridge object
 * ("android") where a link or the page's onload script would, and runs the page's own small functions
 * (location.href = '...' + arg, a form submit) when the app loads "javascript:f(args)".
 */
public final class WebPage {

    public final String url;
    public final String html;
    private final Map<String, String> form = new LinkedHashMap<>();

    private WebPage(String url, String html) {
        this.url = url;
        this.html = html;
        Matcher m = Pattern.compile("<(?:input|textarea)[^>]*name=\"([^\"]*)\"(?:[^>]*value=\"([^\"]*)\")?[^>]*>([^<]*)").matcher(html);
        while (m.find()) {
            form.put(m.group(1), unescape(m.group(2) != null ? m.group(2) : m.group(3)));
        }
    }

    /** What the activity's WebView shows: the page it loaded first, then the app's "javascript:" call on it, if any. */
    public static WebPage of(Activity activity, WebView view) {
        WebPage page = load(activity.getIntent().getStringExtra("url"));
        String last = shadowOf(view).getLastLoadedUrl();
        return last != null && last.startsWith("javascript:") ? page.run(last) : page;
    }

    /** The app's bridge object on the view, the page's "android". */
    public static Object bridge(WebView view) {
        return shadowOf(view).getJavascriptInterface("android");
    }

    /** What the page shows after the app's last "javascript:" call on the view. */
    public WebPage after(WebView view) {
        return run(shadowOf(view).getLastLoadedUrl());
    }

    public static WebPage load(String url) {
        return request(url, null);
    }

    /** A form posted to the backend as another client would (html holds the reply). */
    public static WebPage post(String url, String form) {
        return request(url, form);
    }

    private static WebPage request(String url, String post) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
            if (post != null) {
                c.setDoOutput(true);
                c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                try (OutputStream out = c.getOutputStream()) {
                    out.write(post.getBytes(StandardCharsets.UTF_8));
                }
            }
            try (InputStream in = c.getInputStream()) {
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                in.transferTo(bytes);
                // redirects (the page actions answer with one) are followed; the page is where they end
                return new WebPage(c.getURL().toString(), bytes.toString(StandardCharsets.UTF_8));
            }
        } catch (IOException e) {
            throw new AssertionError("cannot load " + url, e);
        }
    }

    /** The text the page shows (tags dropped). */
    public String text() {
        return unescape(html.replaceAll("(?s)<script>.*?</script>", "").replaceAll("<[^>]*>", " ")).replaceAll("\\s+", " ");
    }

    private String href(String label) {
        Matcher m = Pattern.compile("<a href=\"([^\"]*)\">" + Pattern.quote(escape(label)) + "</a>").matcher(html);
        assertTrue("no link \"" + label + "\" on " + url + ": " + text(), m.find());
        return unescape(m.group(1));
    }

    /** Taps a plain link: the page it leads to. */
    public WebPage tap(String label) {
        try {
            return load(new URL(new URL(url), href(label)).toString());
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /** Taps a link that calls the bridge: the call made on the app's object. */
    public void tap(String label, Object bridge) {
        Matcher m = Pattern.compile("javascript:void\\(window\\.android&&android\\.(\\w+)\\((.*)\\)\\)").matcher(href(label));
        assertTrue("\"" + label + "\" calls no bridge method", m.matches());
        call(bridge, m.group(1), m.group(2));
    }

    /** The bridge call of the page's onload script, if it has one (returns whether it had). */
    public boolean onLoad(Object bridge) {
        Matcher m = Pattern.compile("if\\(window\\.android\\)\\{android\\.(\\w+)\\((.*)\\);\\}\\};").matcher(html);
        if (!m.find()) {
            return false;
        }
        call(bridge, m.group(1), m.group(2));
        return true;
    }

    /** The name of the bridge method the onload script calls, or null. */
    public String onLoadCall() {
        Matcher m = Pattern.compile("if\\(window\\.android\\)\\{android\\.(\\w+)\\(").matcher(html);
        return m.find() ? m.group(1) : null;
    }

    /** Types into a form field of the page. */
    public WebPage fill(String name, String value) {
        assertTrue("no field " + name, form.containsKey(name));
        form.put(name, value);
        return this;
    }

    /**
     * What the app's webView.loadUrl("javascript:f(args)") does on this page: runs the page's function f,
     * which may lead to another page (this page stays if it only moves the view).
     */
    public WebPage run(String javascriptUrl) {
        Matcher call = Pattern.compile("javascript:(\\w+)\\((.*)\\)").matcher(javascriptUrl);
        assertTrue("not a call: " + javascriptUrl, call.matches());
        Matcher fn = Pattern.compile("function " + call.group(1) + "\\(([\\w,]*)\\)\\{(.*?)\\}(?=\n|</script>)").matcher(html);
        assertTrue("the page has no function " + call.group(1), fn.find());
        String[] params = fn.group(1).isEmpty() ? new String[0] : fn.group(1).split(",");
        List<Object> args = args(call.group(2));
        assertTrue("arguments of " + javascriptUrl, params.length == args.size());
        Map<String, String> scope = new LinkedHashMap<>();
        for (int i = 0; i < params.length; i++) {
            scope.put(params[i], String.valueOf(args.get(i)));
        }
        String body = fn.group(2);
        Matcher href = Pattern.compile("location\\.href=(.*);").matcher(body);
        if (href.matches()) {
            StringBuilder to = new StringBuilder();
            for (String term : href.group(1).split("\\+")) {
                if (term.startsWith("'")) {
                    to.append(term, 1, term.length() - 1);
                } else if (term.startsWith("encodeURIComponent(")) {
                    to.append(URLEncoder.encode(scope.get(term.substring(19, term.length() - 1)), StandardCharsets.UTF_8).replace("+", "%20"));
                } else {
                    assertNotNull("undefined " + term, scope.get(term));
                    to.append(scope.get(term));
                }
            }
            try {
                return load(new URL(new URL(url), to.toString()).toString());
            } catch (IOException e) {
                throw new AssertionError(e);
            }
        }
        Matcher submit = Pattern.compile("(?:document\\.getElementById\\('(\\w+)'\\)\\.value=(\\w+);)?document\\.forms\\[0\\]\\.submit\\(\\);").matcher(body);
        if (submit.matches()) {
            if (submit.group(1) != null) {
                form.put(submit.group(1), scope.get(submit.group(2)));
            }
            Matcher action = Pattern.compile("<form method=\"post\" action=\"([^\"]*)\">").matcher(html);
            assertTrue("no form", action.find());
            StringBuilder fields = new StringBuilder();
            form.forEach((k, v) -> fields.append(fields.length() == 0 ? "" : "&").append(k).append('=')
                    .append(URLEncoder.encode(v, StandardCharsets.UTF_8)));
            try {
                return request(new URL(new URL(url), action.group(1)).toString(), fields.toString());
            } catch (IOException e) {
                throw new AssertionError(e);
            }
        }
        return this;
    }

    /** JavaScript arguments: string and number literals (a bare name would be undefined in the page). */
    private static List<Object> args(String text) {
        List<Object> out = new ArrayList<>();
        Matcher m = Pattern.compile("\\s*(\"(?:[^\"\\\\]|\\\\.)*\"|-?\\d+(?:\\.\\d+)?)\\s*(,|$)").matcher(text);
        int at = 0;
        while (at < text.length()) {
            assertTrue("not a literal in (" + text + ") at " + at, m.find(at) && m.start() == at);
            String lit = m.group(1);
            out.add(lit.startsWith("\"") ? JsonParser.parseString(lit).getAsString() : lit);
            at = m.end();
        }
        return out;
    }

    private static void call(Object bridge, String name, String argText) {
        List<Object> args = args(argText);
        for (Method method : bridge.getClass().getMethods()) {
            // only what the app marks @JavascriptInterface is open to the page
            if (!method.getName().equals(name) || method.getParameterCount() != args.size()
                    || !method.isAnnotationPresent(JavascriptInterface.class)) {
                continue;
            }
            Object[] values = new Object[args.size()];
            for (int i = 0; i < values.length; i++) {
                String v = String.valueOf(args.get(i));
                // the WebView bridge converts a JavaScript value to the parameter's type
                values[i] = method.getParameterTypes()[i] == int.class ? (Object) Integer.parseInt(v) : v;
            }
            try {
                method.invoke(bridge, values);
                ShadowLooper.idleMainLooper();
            } catch (ReflectiveOperationException e) {
                throw new AssertionError("android." + name + "(" + argText + ")", e.getCause() != null ? e.getCause() : e);
            }
            return;
        }
        throw new AssertionError("the app's bridge has no " + name + " for (" + argText + ")");
    }

    private static String escape(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;").replace("'", "&#39;");
    }

    private static String unescape(String s) {
        return s.replace("&lt;", "<").replace("&gt;", ">").replace("&quot;", "\"").replace("&#39;", "'").replace("&amp;", "&");
    }
}
