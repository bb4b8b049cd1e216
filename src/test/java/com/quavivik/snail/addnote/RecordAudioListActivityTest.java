/*
 * Checks the saved-audio list screen using a shared mp3. A ContentProvider registered under its
 * own authority answers MediaStore-style queries with a cache file's path, while the shadow
 * ContentResolver serves the same bytes as a stream. The test shares the clip into the activity
 * and confirms the success dialog. It then checks the saved copy, the list order, a single delete,
 * a refresh after a new file appears, and clearing all. The helpers find the visible
 * DialogFragment, lay the list out and read a row's name.
 */
package com.quavivik.snail.addnote;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.quavivik.snail.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import backend.Looping;

@RunWith(RobolectricTestRunner.class)
public class RecordAudioListActivityTest {

    /** A music app's provider: the shared clip's path in MediaStore's _data column. */
    public static class MusicProvider extends ContentProvider {
        /**
         * Static so the test can set the clip before Robolectric builds the provider; every query
         * reads it, so it must be set before setupContentProvider.
         */
        static File clip;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            // A single row with only the _data column, whatever the uri or projection, so any
            // lookup of the shared uri resolves to the clip file.
            MatrixCursor cursor = new MatrixCursor(new String[]{"_data"});
            cursor.addRow(new Object[]{clip.getAbsolutePath()});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return "audio/mpeg";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    private static View dialog(RecordAudioListActivity activity) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            // Only a shown DialogFragment with a view counts, so a dismissed one still attached is
            // ignored; null when none is up.
            if (f instanceof DialogFragment && f.isVisible() && f.getView() != null) {
                return f.getView();
            }
        }
        return null;
    }

    private static RecyclerView list(RecordAudioListActivity activity) {
        RecyclerView rv = activity.findViewById(R.id.rv);
        // AT_MOST 2000 lets the list shrink to the height of its rows, and layout then uses that
        // measured height.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, 1080, rv.getMeasuredHeight());
        return rv;
    }

    private static String name(RecyclerView rv, int position) {
        // findViewHolderForAdapterPosition needs a prior layout; an unbound position returns null
        // and this line throws a NullPointerException.
        return ((TextView) rv.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.tv_name)).getText().toString();
    }

    private static void confirm(RecordAudioListActivity activity, String message) {
        Looping.until(() -> dialog(activity) != null);
        assertEquals(message, ((TextView) dialog(activity).findViewById(R.id.tv_content)).getText().toString());
        dialog(activity).findViewById(R.id.tv_confirm).performClick();
    }

    @Test
    public void aSharedMp3IsSavedListedThenDeletedAndTheRestCleared() throws Exception {
        File dir = RuntimeEnvironment.getApplication().getExternalFilesDir(null);
        File older = new File(dir, "audioList&2026-12-01 08:00&早安.mp3");
        Files.write(older.toPath(), new byte[]{1, 2, 3});
        // Dated a minute back, so the clip written now is the newer file and is listed first.
        older.setLastModified(System.currentTimeMillis() - 60000);
        byte[] sound = "a bedtime song".getBytes(StandardCharsets.UTF_8);
        MusicProvider.clip = new File(RuntimeEnvironment.getApplication().getCacheDir(), "晚安.mp3");
        Files.write(MusicProvider.clip.toPath(), sound);
        // Registers the provider under com.example.music, the authority of the shared uri below.
        Robolectric.setupContentProvider(MusicProvider.class, "com.example.music");

        Uri uri = Uri.parse("content://com.example.music/audio/7");
        // registerInputStream supplies what openInputStream returns for this uri; the provider
        // itself serves no stream, so the copy reads these bytes.
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).registerInputStream(uri, new ByteArrayInputStream(sound));
        Intent share = new Intent(Intent.ACTION_SEND).setType("audio/mpeg").putExtra(Intent.EXTRA_STREAM, uri);
        RecordAudioListActivity activity = Robolectric.buildActivity(RecordAudioListActivity.class, share).setup().get();
        confirm(activity, "分享成功");

        RecyclerView rv = list(activity);
        assertEquals(2, rv.getAdapter().getItemCount());
        assertEquals("晚安", name(rv, 0));
        assertEquals("早安", name(rv, 1));
        // The saved copy's name ends with an ampersand and the clip's title, like the older file's
        // name; exactly one such file must exist and match byte for byte.
        File[] saved = dir.listFiles((d, n) -> n.endsWith("&晚安.mp3"));
        assertEquals(1, saved.length);
        assertArrayEquals(sound, Files.readAllBytes(saved[0].toPath()));

        rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btnDelete).performClick();
        assertFalse(saved[0].exists());
        rv = list(activity);
        assertEquals(1, rv.getAdapter().getItemCount());
        assertEquals("早安", name(rv, 0));
        // A file saved meanwhile shows on pulling down.
        Files.write(new File(dir, "audioList&2026-12-02 08:00&午安.mp3").toPath(), sound);
        ((SmartRefreshLayout) activity.findViewById(R.id.srl)).autoRefresh();
        // The refresh runs through delayed posts, so this wait moves the looper clock until the
        // new file makes the count 2.
        Looping.untilOnClock(() -> list(activity).getAdapter().getItemCount() == 2);

        activity.findViewById(R.id.title_right).performClick();
        confirm(activity, "是否清空已保存的音频？");
        assertEquals(0, list(activity).getAdapter().getItemCount());
        // Clearing removes the files on disk too, the older one included, not only the rows.
        assertFalse(older.exists());
    }
}
