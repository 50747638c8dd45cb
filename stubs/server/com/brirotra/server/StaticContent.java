// Part of the shop API stand-in (ShopServer), which replaces the shop's server for the tests.
package com.brirotra.server;

import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.zip.CRC32;
import java.util.zip.Deflater;
import java.util.zip.DeflaterOutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * The files outside /beam: /newVersion.json, the update package, guide videos, pictures, the
 * agreement pages and the landing pages of the cashback links. Binary files are generated here
 * (a solid-colour PNG per name, an MP4 box skeleton, a small zip in APK form), not fetched.
 */
class StaticContent {

    static byte[] file(State st, ShopServer.Req r) {
        String path = r.path;
        if (path.equals("/newVersion.json")) {
            return utf8(st.newVersion.toString());
        }
        if (path.startsWith("/download/") && path.endsWith(".apk")) {
            return apk(st.newVersion);
        }
        if (path.startsWith("/video/") && path.endsWith(".mp4")) {
            return mp4(path);
        }
        if ((path.startsWith("/img/") || path.equals("/kefu.png")) && path.endsWith(".png")) {
            return png(path, 120, 120);
        }
        if (path.startsWith("/cps/go/") || path.startsWith("/locallife/go/")) {
            return utf8(landing(path.substring(path.lastIndexOf('/') + 1), r));
        }
        JsonObject pages = st.seed.getAsJsonObject("pages");
        String name = path.substring(1);
        if (pages.has(name)) {
            return utf8(page(name, pages.get(name).getAsString()));
        }
        return null;
    }

    static String type(String path) {
        if (path.endsWith(".json")) {
            return "application/json;charset=utf-8";
        }
        if (path.endsWith(".apk")) {
            return "application/vnd.android.package-archive";
        }
        if (path.endsWith(".mp4")) {
            return "video/mp4";
        }
        if (path.endsWith(".png")) {
            return "image/png";
        }
        return "text/html;charset=utf-8";
    }

    private static byte[] utf8(String s) {
        return s.getBytes(StandardCharsets.UTF_8);
    }

    private static String page(String title, String text) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" "
                + "content=\"width=device-width\"><title>" + title + "</title></head><body>" + text + "</body></html>";
    }

    /** Where a cashback link lands: a page that hands over to the platform's app. */
    private static String landing(String platform, ShopServer.Req r) {
        String target;
        switch (platform) {
            case "pdd":
                target = "pinduoduo://com.xunmeng.pinduoduo/duo_coupon_landing.html?goods_sign=" + r.str("goodsSign");
                break;
            case "jd":
                target = "openapp.jdmobile://virtual?params=" + MoneyApi.enc("{\"des\":\"m\",\"url\":\"" + r.str("u") + "\"}");
                break;
            case "meituan":
                target = "imeituan://www.meituan.com/web?type=" + r.str("type");
                break;
            case "eleme":
                target = "eleme://web?url=" + MoneyApi.enc(ShopServer.SITE + "/locallife/go/eleme");
                break;
            default:
                target = ShopServer.SITE;
        }
        return page(platform, "<p>正在打开…</p><a id=\"go\" href=\"" + target + "\">打开</a>"
                + "<script>location.href=document.getElementById('go').href;</script>");
    }

    /** A solid PNG whose colour follows the name. */
    static byte[] png(String name, int w, int h) {
        int hash = name.hashCode();
        byte r = (byte) (96 + (hash & 0x7f)), g = (byte) (96 + ((hash >> 8) & 0x7f)), b = (byte) (96 + ((hash >> 16) & 0x7f));
        try {
            ByteArrayOutputStream raw = new ByteArrayOutputStream();
            try (DeflaterOutputStream z = new DeflaterOutputStream(raw, new Deflater(9))) {
                byte[] row = new byte[1 + 3 * w];
                for (int x = 0; x < w; x++) {
                    row[1 + 3 * x] = r;
                    row[2 + 3 * x] = g;
                    row[3 + 3 * x] = b;
                }
                for (int y = 0; y < h; y++) {
                    z.write(row);
                }
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
            ByteArrayOutputStream ihdr = new ByteArrayOutputStream();
            DataOutputStream d = new DataOutputStream(ihdr);
            d.writeInt(w);
            d.writeInt(h);
            d.write(new byte[]{8, 2, 0, 0, 0});
            chunk(out, "IHDR", ihdr.toByteArray());
            chunk(out, "IDAT", raw.toByteArray());
            chunk(out, "IEND", new byte[0]);
            return out.toByteArray();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
        DataOutputStream d = new DataOutputStream(out);
        d.writeInt(data.length);
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        d.write(t);
        d.write(data);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        d.writeInt((int) crc.getValue());
    }

    /** An MP4 (ISO base media) skeleton: ftyp, moov with a 15 s movie header, and mdat. */
    static byte[] mp4(String name) {
        // Unlike a real video, the moov box has no trak and mdat holds only the UTF-8 request
        // path. A player finds a movie of 15000 units at timescale 1000, i.e. 15 s, with nothing
        // to show.
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            DataOutputStream d = new DataOutputStream(out);
            d.writeInt(24);
            d.writeBytes("ftypisom");
            d.writeInt(512);
            d.writeBytes("isommp41");
            d.writeInt(8 + 108);
            d.writeBytes("moov");
            d.writeInt(108);
            d.writeBytes("mvhd");
            d.writeInt(0);
            d.writeInt(0);
            d.writeInt(0);
            d.writeInt(1000);
            d.writeInt(15000);
            d.writeInt(0x00010000);
            d.writeShort(0x0100);
            d.write(new byte[10]);
            int[] matrix = {0x00010000, 0, 0, 0, 0x00010000, 0, 0, 0, 0x40000000};
            for (int v : matrix) {
                d.writeInt(v);
            }
            d.write(new byte[24]);
            d.writeInt(2);
            byte[] payload = utf8(name);
            d.writeInt(8 + payload.length);
            d.writeBytes("mdat");
            d.write(payload);
            return out.toByteArray();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** A small zip laid out like an APK, naming the version it stands for. */
    static byte[] apk(JsonObject version) {
        // Unlike a real update APK, this zip holds a plain-text AndroidManifest.xml, an eight-byte
        // classes.dex header and an unsigned META-INF/MANIFEST.MF, so Android's package installer
        // cannot install it. Only its versionCode and versionName follow newVersion.json.
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try (ZipOutputStream zip = new ZipOutputStream(out)) {
                zip.putNextEntry(new ZipEntry("AndroidManifest.xml"));
                zip.write(utf8("<manifest package=\"com.brirotra.app\" android:versionCode=\""
                        + version.get("version").getAsInt() + "\" android:versionName=\""
                        + version.get("versionName").getAsString() + "\"/>"));
                zip.closeEntry();
                zip.putNextEntry(new ZipEntry("classes.dex"));
                zip.write(new byte[]{'d', 'e', 'x', '\n', '0', '3', '5', 0});
                zip.closeEntry();
                zip.putNextEntry(new ZipEntry("META-INF/MANIFEST.MF"));
                zip.write(utf8("Manifest-Version: 1.0\r\n\r\n"));
                zip.closeEntry();
            }
            return out.toByteArray();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
