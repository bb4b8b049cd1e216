/*
 * Stand-in for Tencent's MMKV, whose native library is not part of this build: a small
 * key-value store kept in memory and written to one file under the root directory on every
 * change, so values survive a restart. Only the calls the app makes are provided.
 */

package com.tencent.mmkv;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.Closeable;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.Charset;
import java.util.HashMap;
import java.util.Map;

public class MMKV {
    private static final String TAG = "MMKV";
    private static final String DEFAULT_ID = "mmkv.default";
    private static final Charset UTF_8 = Charset.forName("UTF-8");

    private static final byte TYPE_BOOL = 'Z';
    private static final byte TYPE_INT = 'I';
    private static final byte TYPE_STRING = 'S';
    private static final byte TYPE_PARCEL = 'P';

    private static String sRootDir;
    private static MMKV sDefault;

    private final File file;
    private final Map<String, Object> values = new HashMap<>();

    private MMKV(File file) {
        this.file = file;
        load();
    }

    public static synchronized String initialize(String rootDir) {
        File dir = new File(rootDir);
        if (!dir.isDirectory() && !dir.mkdirs()) {
            Log.e(TAG, "cannot create " + rootDir);
        }
        if (!rootDir.equals(sRootDir)) {
            sDefault = null;
        }
        sRootDir = rootDir;
        return rootDir;
    }

    public static synchronized MMKV defaultMMKV() {
        if (sRootDir == null) {
            throw new IllegalStateException("You should Call MMKV.initialize() first.");
        }
        if (sDefault == null) {
            sDefault = new MMKV(new File(sRootDir, DEFAULT_ID));
        }
        return sDefault;
    }

    public synchronized boolean encode(String key, boolean value) {
        return put(key, value);
    }

    public synchronized boolean encode(String key, int value) {
        return put(key, value);
    }

    public synchronized boolean encode(String key, String value) {
        if (value == null) {
            values.remove(key);
            return save();
        }
        return put(key, value);
    }

    public synchronized boolean encode(String key, Parcelable value) {
        if (value == null) {
            values.remove(key);
            return save();
        }
        Parcel parcel = Parcel.obtain();
        try {
            value.writeToParcel(parcel, 0);
            return put(key, parcel.marshall());
        } finally {
            parcel.recycle();
        }
    }

    public synchronized boolean decodeBool(String key) {
        return decodeBool(key, false);
    }

    public synchronized boolean decodeBool(String key, boolean defaultValue) {
        Object value = values.get(key);
        // A key holding another type gives the default in this stub; MMKV keeps no type with a
        // value, so it makes no such check.
        return value instanceof Boolean ? (Boolean) value : defaultValue;
    }

    public synchronized String decodeString(String key) {
        Object value = values.get(key);
        return value instanceof String ? (String) value : null;
    }

    public synchronized <T extends Parcelable> T decodeParcelable(String key, Class<T> tClass) {
        Object value = values.get(key);
        if (!(value instanceof byte[]) || tClass == null) {
            return null;
        }
        byte[] bytes = (byte[]) value;
        Parcel parcel = Parcel.obtain();
        try {
            parcel.unmarshall(bytes, 0, bytes.length);
            parcel.setDataPosition(0);
            Parcelable.Creator<?> creator = (Parcelable.Creator<?>) tClass.getField("CREATOR").get(null);
            return tClass.cast(creator.createFromParcel(parcel));
        } catch (Exception e) {
            Log.e(TAG, "cannot decode " + key + " as " + tClass.getName(), e);
            return null;
        } finally {
            parcel.recycle();
        }
    }

    public synchronized void remove(String key) {
        if (values.remove(key) != null) {
            save();
        }
    }

    public synchronized void clearAll() {
        values.clear();
        save();
    }

    private boolean put(String key, Object value) {
        values.put(key, value);
        return save();
    }

    private void load() {
        if (!file.isFile()) {
            return;
        }
        DataInputStream in = null;
        try {
            in = new DataInputStream(new BufferedInputStream(new FileInputStream(file)));
            int count = in.readInt();
            Map<String, Object> read = new HashMap<>();
            for (int i = 0; i < count; i++) {
                String key = new String(readBytes(in), UTF_8);
                byte type = in.readByte();
                switch (type) {
                    case TYPE_BOOL:
                        read.put(key, in.readBoolean());
                        break;
                    case TYPE_INT:
                        read.put(key, in.readInt());
                        break;
                    case TYPE_STRING:
                        read.put(key, new String(readBytes(in), UTF_8));
                        break;
                    case TYPE_PARCEL:
                        read.put(key, readBytes(in));
                        break;
                    default:
                        throw new IOException("unknown type " + type);
                }
            }
            values.putAll(read);
        } catch (IOException e) {
            Log.e(TAG, "cannot read " + file + ", starting empty", e);
        } finally {
            closeQuietly(in);
        }
    }

    /**
     * Each change rewrites the whole store to a .tmp file and renames it over the old one, while
     * MMKV appends to a memory-mapped file; on failure this returns false and the in-memory change
     * stays.
     */
    private boolean save() {
        File tmp = new File(file.getPath() + ".tmp");
        DataOutputStream out = null;
        try {
            out = new DataOutputStream(new BufferedOutputStream(new FileOutputStream(tmp)));
            out.writeInt(values.size());
            for (Map.Entry<String, Object> entry : values.entrySet()) {
                writeBytes(out, entry.getKey().getBytes(UTF_8));
                Object value = entry.getValue();
                if (value instanceof Boolean) {
                    out.writeByte(TYPE_BOOL);
                    out.writeBoolean((Boolean) value);
                } else if (value instanceof Integer) {
                    out.writeByte(TYPE_INT);
                    out.writeInt((Integer) value);
                } else if (value instanceof String) {
                    out.writeByte(TYPE_STRING);
                    writeBytes(out, ((String) value).getBytes(UTF_8));
                } else {
                    out.writeByte(TYPE_PARCEL);
                    writeBytes(out, (byte[]) value);
                }
            }
            out.close();
            out = null;
            if (!tmp.renameTo(file)) {
                throw new IOException("cannot rename " + tmp + " to " + file);
            }
            return true;
        } catch (IOException e) {
            Log.e(TAG, "cannot write " + file, e);
            return false;
        } finally {
            closeQuietly(out);
        }
    }

    private static byte[] readBytes(DataInputStream in) throws IOException {
        int length = in.readInt();
        if (length < 0) {
            throw new IOException("bad length " + length);
        }
        byte[] bytes = new byte[length];
        in.readFully(bytes);
        return bytes;
    }

    private static void writeBytes(DataOutputStream out, byte[] bytes) throws IOException {
        out.writeInt(bytes.length);
        out.write(bytes);
    }

    private static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException ignored) {
            }
        }
    }
}
