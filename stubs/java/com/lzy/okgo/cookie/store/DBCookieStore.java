// Stand-in for OkGo 3.0.4 (com.lzy.okgo.cookie.store.DBCookieStore): cookies kept per host in
// memory and in an SQLite table, so that they survive a restart.
package com.lzy.okgo.cookie.store;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

public class DBCookieStore implements CookieStore {
    private static final String TABLE = "cookie";

    private final SQLiteOpenHelper db;
    private final Map<String, ConcurrentHashMap<String, Cookie>> cookies = new HashMap<>();

    public DBCookieStore(Context context) {
        // OkGo 3 keeps cookies in a table of its shared okgo.db database; this stub opens its own
        // okgo_cookie.db, with one row per host, name and domain.
        db = new SQLiteOpenHelper(context.getApplicationContext(), "okgo_cookie.db", null, 1) {
            @Override
            public void onCreate(SQLiteDatabase d) {
                d.execSQL("CREATE TABLE " + TABLE + " (host TEXT, name TEXT, domain TEXT, value TEXT, expiresAt INTEGER,"
                        + " path TEXT, secure INTEGER, httpOnly INTEGER, hostOnly INTEGER, persistent INTEGER,"
                        + " PRIMARY KEY (host, name, domain))");
            }

            @Override
            public void onUpgrade(SQLiteDatabase d, int oldVersion, int newVersion) {
            }
        };
        try (Cursor c = db.getReadableDatabase().query(TABLE, null, null, null, null, null, null)) {
            while (c.moveToNext()) {
                Cookie.Builder b = new Cookie.Builder().name(c.getString(1)).value(c.getString(3)).path(c.getString(5));
                if (c.getInt(9) == 1) b.expiresAt(c.getLong(4));
                if (c.getInt(8) == 1) b.hostOnlyDomain(c.getString(2));
                else b.domain(c.getString(2));
                if (c.getInt(6) == 1) b.secure();
                if (c.getInt(7) == 1) b.httpOnly();
                Cookie cookie = b.build();
                hostCookies(c.getString(0)).put(key(cookie), cookie);
            }
        }
    }

    private static String key(Cookie cookie) {
        return cookie.name() + "@" + cookie.domain();
    }

    private synchronized ConcurrentHashMap<String, Cookie> hostCookies(String host) {
        ConcurrentHashMap<String, Cookie> map = cookies.get(host);
        if (map == null) {
            map = new ConcurrentHashMap<>();
            cookies.put(host, map);
        }
        return map;
    }

    private static boolean isExpired(Cookie cookie) {
        return cookie.expiresAt() < System.currentTimeMillis();
    }

    @Override
    public synchronized void saveCookie(HttpUrl url, List<Cookie> urlCookies) {
        SQLiteDatabase d = db.getWritableDatabase();
        for (Cookie cookie : urlCookies) {
            String host = url.host();
            hostCookies(host).remove(key(cookie));
            d.delete(TABLE, "host=? AND name=? AND domain=?", new String[]{host, cookie.name(), cookie.domain()});
            if (isExpired(cookie)) continue;
            hostCookies(host).put(key(cookie), cookie);
            ContentValues v = new ContentValues();
            v.put("host", host);
            v.put("name", cookie.name());
            v.put("domain", cookie.domain());
            v.put("value", cookie.value());
            v.put("expiresAt", cookie.expiresAt());
            v.put("path", cookie.path());
            v.put("secure", cookie.secure() ? 1 : 0);
            v.put("httpOnly", cookie.httpOnly() ? 1 : 0);
            v.put("hostOnly", cookie.hostOnly() ? 1 : 0);
            v.put("persistent", cookie.persistent() ? 1 : 0);
            d.insert(TABLE, null, v);
        }
    }

    @Override
    public synchronized List<Cookie> loadCookie(HttpUrl url) {
        List<Cookie> ret = new ArrayList<>();
        ConcurrentHashMap<String, Cookie> map = cookies.get(url.host());
        if (map == null) return ret;
        for (Iterator<Cookie> it = map.values().iterator(); it.hasNext(); ) {
            Cookie cookie = it.next();
            if (isExpired(cookie)) {
                it.remove();
                db.getWritableDatabase().delete(TABLE, "host=? AND name=? AND domain=?", new String[]{url.host(), cookie.name(), cookie.domain()});
            } else {
                ret.add(cookie);
            }
        }
        return ret;
    }
}
