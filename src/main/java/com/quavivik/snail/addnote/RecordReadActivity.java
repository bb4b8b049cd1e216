/*
 * Collects a reading record (a date, a list of books that each need a nonzero score, and a
 * duration picked on three wheels), then hands it to RecordReadDetailsActivity. initView builds a
 * RecyclerView whose header holds the date row and whose footer holds the wheels and the add-book
 * row. Book, wheel and date changes call isCanNext, which sets isNext and the Next button
 * background. In new-record mode, getInfo snapshots the state into MMKV under "recordReadDraft1",
 * and a dialog offers it back shortly after start. Drafts are cleared in onDestroy after request 9
 * reports success, and always in edit mode.
 */
package com.quavivik.snail.addnote;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import butterknife.OnClick;

import com.quavivik.snail.R;
import com.quavivik.snail.databinding.ActivityRecordReadBinding;
import com.quavivik.snail.main.MyApp;
import com.quavivik.snail.model.NoteBookCaseBean;
import com.quavivik.snail.tool.CommonDialog;
import com.quavivik.snail.tool.DialogUtils;
import com.quavivik.snail.tool.SnailHint;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;
import com.matt.mywheelview.MyWheelView;
import com.tencent.mmkv.MMKV;
import com.yh.mvp.base.base.BaseActivity;
import com.yh.mvp.base.util.DateUtil;
import com.yh.mvp.base.util.StringUtil;
import com.yh.mvp.base.widget.dialog.BaseDialog;
import com.yh.mvp.base.widget.dialog.ViewConvertListener;
import com.yh.mvp.base.widget.dialog.ViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RecordReadActivity extends BaseActivity {

    /**
     * Set to true only by isCanNext when every rule passes; NextClick and the draft-restore path
     * read it.
     */
    private boolean isNext = false;

    private LinearLayoutCompat llTime;
    private TextView time;
    private RecordReadBooksAdapter recordReadBooksAdapter;
    /**
     * The adapter shares this list instance, so edits here plus notifyDataSetChanged refresh the
     * view. The header shifts adapter positions one above list indices.
     */
    private ArrayList<NoteBookCaseBean> noteBookCaseBeans;
    /**
     * Read from the intent. In edit mode the date row ignores taps, no draft prompt is shown, and
     * onDestroy clears both drafts.
     */
    private boolean isEdit;
    private LinearLayoutCompat llAddBook;

    private MyWheelView wheelHour;
    private MyWheelView wheelMinute;
    private MyWheelView wheelSeconds;

    private List<String> hourList;
    private List<String> minuteList;
    private List<String> secondsList;

    /**
     * Year and zero-padded month shown in the calendar dialog title, for example "03" for March.
     */
    private String showYear;
    private String showMonth;

    /**
     * These values are filled only from the edit bundle and are forwarded unchanged to the details
     * screen. In new mode they stay null, and noteId stays 0.
     */
    private String notes;
    private String title;
    private String imgs;
    private String video;
    private String voice;
    private int noteId;

    private MMKV mmkv;
    /**
     * Set once the user answers the draft dialog, so a later isHaveDraft call does not show it
     * again.
     */
    private boolean isShowDraftDialog;
    /**
     * Comes from the request-9 result; onDestroy uses it to choose between deleting the drafts and
     * saving one.
     */
    private boolean isSuccess;

    ActivityRecordReadBinding binding;

    @Override
    protected ViewBinding getBind() {
        binding = ActivityRecordReadBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        mmkv = MyApp.getInstance().getMmkv();
        binding.title.setText("阅读信息");

        // The intent must carry extras; a missing bundle fails on the next line.
        Bundle bundle = getIntent().getExtras();
        isEdit = bundle.getBoolean("isEdit");
        binding.rvBook.setLayoutManager(new LinearLayoutManager(mContext));
        noteBookCaseBeans = new ArrayList<>();
        recordReadBooksAdapter = new RecordReadBooksAdapter(R.layout.item_record_read_book, noteBookCaseBeans);

        // Inflated with no parent, so full-width layout params are set by hand before adding it as
        // the adapter header.
        View head = getLayoutInflater().inflate(R.layout.item_head_record, null);
        head.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        llTime = head.findViewById(R.id.ll_time);
        time = head.findViewById(R.id.time);
        recordReadBooksAdapter.addHeaderView(head);

        View foot = getLayoutInflater().inflate(R.layout.item_foot_record, null);
        foot.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        wheelHour = foot.findViewById(R.id.wheel_hour);
        wheelMinute = foot.findViewById(R.id.wheel_minute);
        wheelSeconds = foot.findViewById(R.id.wheel_seconds);
        llAddBook = foot.findViewById(R.id.ll_add_book);

        recordReadBooksAdapter.addFooterView(foot);
        binding.rvBook.setAdapter(recordReadBooksAdapter);

        // Defaults to today in the dash-separated year-month-day form that TimeClick also writes
        // and parses.
        time.setText(DateUtil.getDay(System.currentTimeMillis()));
        // Must run before setEditView or getInfo, because both read the wheel indices and
        // hourList.
        initReadTime();
        if (isEdit) {
            // Posted to the view's queue, so the edit values are applied after this setup pass
            // returns.
            binding.next.post(() -> {
                setEditView(bundle);
            });
        } else {
            // Books passed in by the caller are preselected. isCanNext is not called here, so
            // isNext stays false until the first book, wheel or date change.
            ArrayList<NoteBookCaseBean> books = bundle.getParcelableArrayList("books");
            if (books !=null && books.size() > 0) {
                noteBookCaseBeans.addAll(bundle.getParcelableArrayList("books"));
            }
        }
    }

    private void setEditView(Bundle bundle) {
        // Fills the date, books, wheels and forwarded fields from the edit bundle, then recomputes
        // isNext. Wheel values equal their indices, so "1:30" selects hour 1 and minute 30.
        String addTime = bundle.getString("addTime");
        time.setText(addTime);
        noteBookCaseBeans.addAll(bundle.getParcelableArrayList("books"));
        recordReadBooksAdapter.notifyDataSetChanged();
        String readTime = bundle.getString("readTime");
        if (!StringUtil.isEmpty(readTime)) {
            String[] split = readTime.split(":");
            // Seconds are 0 when the edit bundle's readTime has only hour and minute.
            wheelHour.setCurrentItem(Integer.parseInt(split[0]));
            wheelMinute.setCurrentItem(Integer.parseInt(split[1]));
            wheelSeconds.setCurrentItem(split.length > 2 ? Integer.parseInt(split[2]) : 0);
        }
        noteId = bundle.getInt("id");
        title = bundle.getString("title");
        notes = bundle.getString("notes");
        imgs = bundle.getString("imgs");
        video = bundle.getString("video");
        voice = bundle.getString("voice");

        isCanNext();
    }

    @Override
    protected void initData() {
        super.initData();
    }


    @Override
    protected void initListener() {
        super.initListener();
        // Date editing is blocked in edit mode.
        llTime.setOnClickListener(v -> {
            if (isEdit) {
                return;
            }
            TimeClick();
        });




        llAddBook.setOnClickListener(v -> AddBookClick());
        // The callback gives an adapter position that counts the header, so the first book at
        // position 1 maps to list index 0. After removal the draft is rewritten, or deleted when
        // nothing is left.
        recordReadBooksAdapter.setCleanItemOption(position -> {
            noteBookCaseBeans.remove(position - 1);
            recordReadBooksAdapter.notifyDataSetChanged();
            isCanNext();

            RecordReadDraft1 info = getInfo();
            if (!info.isEmpty()) {
                mmkv.encode("recordReadDraft1", info);
            } else {
                mmkv.remove("recordReadDraft1");
            }
        });

        // Rechecks whether Next is enabled each time the adapter fires this callback.
        recordReadBooksAdapter.setStartItemOption(() -> isCanNext());
        if (!isEdit) {
            // Draft lookup waits 500 ms on a Handler bound to the current thread's looper, and
            // only for new records.
            new Handler().postDelayed(() -> {
                isHaveDraft();
            }, 500);
        }
    }

    /**
     * 是否有草稿箱
     */
    private void isHaveDraft() {
        // Shows the draft dialog only when a non-empty draft exists and the user has not answered
        // yet. Cancel deletes both drafts and empties the book list. Confirm restores the date,
        // books and wheels, and may jump straight to the details screen.
        RecordReadDraft1 recordReadDraft1 = mmkv.decodeParcelable("recordReadDraft1", RecordReadDraft1.class);
        if (recordReadDraft1 != null && !recordReadDraft1.isEmpty() && !isShowDraftDialog) {
            DialogUtils.getInstance().RecordDraft(getSupportFragmentManager(), new SnailHint.CancelConfirOption() {
                @Override
                public void cancel() {
                    isShowDraftDialog = true;
                    mmkv.remove("recordReadDraft1");
                    mmkv.remove("recordReadDraft2");
                    if (noteBookCaseBeans != null && recordReadBooksAdapter != null) {
                        noteBookCaseBeans.clear();
                        recordReadBooksAdapter.notifyDataSetChanged();
                    }

                }

                @Override
                public void confirm() {
                    isShowDraftDialog = true;
                    time.setText(recordReadDraft1.getAddTime());
                    List<NoteBookCaseBean> haveBooks = recordReadDraft1.getNoteBookCaseBeans();
                    // An empty saved list leaves the current books in place instead of clearing
                    // them.
                    if (haveBooks != null && haveBooks.size() > 0) {
                        noteBookCaseBeans.clear();
                        noteBookCaseBeans.addAll(haveBooks);
                        recordReadBooksAdapter.notifyDataSetChanged();
                    }
                    if (!StringUtil.isEmpty(recordReadDraft1.getReadtime())) {
                        // Expects "H:M:S" with three parts, the shape getInfo always writes.
                        String[] split = recordReadDraft1.getReadtime().split(":");
                        wheelHour.setCurrentItem(Integer.parseInt(split[0]));
                        wheelMinute.setCurrentItem(Integer.parseInt(split[1]));
                        wheelSeconds.setCurrentItem(Integer.parseInt(split[2]));
                    }

                    isCanNext();
                    // Only a complete restored record, together with a non-empty second draft,
                    // opens the details screen directly. That launch passes isDraft and not the
                    // edit fields.
                    if (isNext) {
                        RecordReadDraft2 recordReadDraft2 = mmkv.decodeParcelable("recordReadDraft2", RecordReadDraft2.class);
                        if (recordReadDraft2 != null && !recordReadDraft2.isEmpty()) {
                            RecordReadDraft1 draft1 = getInfo();
                            Bundle bundle = new Bundle();
                            bundle.putParcelableArrayList("books",draft1.getNoteBookCaseBeans());
                            bundle.putBoolean("isDraft", true);
                            bundle.putString("addtime", draft1.getAddTime());
                            bundle.putString("readtime", draft1.getReadtime());
                            startActivityForResult(RecordReadDetailsActivity.class, bundle, 9);
                        }
                    }
                }
            });
        }
    }

    /**
     * Starts from the disabled state and returns at the first failed rule: at least one book, a
     * duration other than 0:0:0, a non-empty date, and no book with score 0. For example, two
     * scored books with all wheels at 0 keep Next disabled.
     */
    private void isCanNext() {
        isNext = false;
        binding.next.setBackgroundResource(R.drawable.shape_dd_fill_15);
        if (noteBookCaseBeans == null || noteBookCaseBeans.size() <= 0) {
            return;
        }
        if (wheelHour.getCurrentItem() == 0 && wheelMinute.getCurrentItem() ==0 && wheelSeconds.getCurrentItem() ==0) {
            return;
        }

        if (StringUtil.isEmpty(time.getText().toString())) {
            return;
        }
        for (int i = 0; i < noteBookCaseBeans.size(); i++) {
            NoteBookCaseBean caseBean = noteBookCaseBeans.get(i);
            if (caseBean.getScore() == 0) {
                return;
            }
        }
        isNext = true;
        binding.next.setBackgroundResource(R.drawable.shape_app_fill_15);
    }

    /**
     * Styles the three wheels, sets a default of 0 h 10 min 0 s, fills the items and makes every
     * selection recheck isCanNext.
     */
    private void initReadTime() {
        wheelHour.setLineSpacingMultiplier(1.1F);
        wheelMinute.setLineSpacingMultiplier(1.1F);
        wheelSeconds.setLineSpacingMultiplier(1.1F);

        wheelHour.setDividerType(MyWheelView.DividerType.FILL);
        wheelMinute.setDividerType(MyWheelView.DividerType.FILL);
        wheelSeconds.setDividerType(MyWheelView.DividerType.FILL);

        wheelHour.setDividerColor(ContextCompat.getColor(mContext, R.color.GrayF6));
        wheelMinute.setDividerColor(ContextCompat.getColor(mContext, R.color.GrayF6));
        wheelSeconds.setDividerColor(ContextCompat.getColor(mContext, R.color.GrayF6));


        wheelHour.setTextSize(40F);
        wheelMinute.setTextSize(40F);
        wheelSeconds.setTextSize(40F);
        wheelHour.setCurrentItem(0);
        wheelMinute.setCurrentItem(10);
        wheelSeconds.setCurrentItem(0);

        wheelHour.setNestedScrollingEnabled(false);

        hourList = new ArrayList<>();
        // Hour items run 0 through 24 (25 entries), and minutes and seconds 0 through 59. Each
        // item's text equals its index, so index and value match.
        for (int i = 0; i < 25; i++) {
            hourList.add(String.valueOf(i));
        }
        minuteList = new ArrayList<>();
        for (int i = 0; i < 60; i++) {
            minuteList.add(String.valueOf(i));
        }
        secondsList = new ArrayList<>();
        for (int i = 0; i < 60; i++) {
            secondsList.add(String.valueOf(i));
        }

        wheelHour.setItems(hourList);
        wheelMinute.setItems(minuteList);
        wheelSeconds.setItems(secondsList);

        wheelHour.setOnItemSelectedListener(index -> isCanNext());
        wheelMinute.setOnItemSelectedListener(index -> isCanNext());
        wheelSeconds.setOnItemSelectedListener(index -> isCanNext());

    }


    @OnClick(R.id.close)
    public void CloseClick() {
        finish();
    }

    @OnClick(R.id.next)
    public void NextClick(){
        // Taps are ignored until isCanNext has enabled the button; the result comes back under
        // request code 9.
        if (isNext) {
            RecordReadDraft1 draft1 = getInfo();
            GoRecordReadDetailsActivity(draft1);
        }
    }

    /**
     * Sends the snapshot under the lowercase keys "addtime" and "readtime", which differ from the
     * "addTime" and "readTime" keys this screen reads in edit mode.
     */
    private void GoRecordReadDetailsActivity(RecordReadDraft1 draft1) {
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("books",draft1.getNoteBookCaseBeans());
        bundle.putString("addtime", draft1.getAddTime());
        bundle.putString("readtime", draft1.getReadtime());
        bundle.putBoolean("isEdit", isEdit);
        bundle.putString("title", title);
        bundle.putString("notes", notes);
        bundle.putString("imgs", imgs);
        bundle.putString("video", video);
        bundle.putString("voice", voice);
        bundle.putInt("id", noteId);
        startActivityForResult(RecordReadDetailsActivity.class,bundle, 9);
    }

    /**
     * Builds the duration from the item strings without zero padding, so indices 1, 5 and 0 give
     * "1:5:0". The result always has three parts.
     */
    private RecordReadDraft1 getInfo() {
        String timeContent = time.getText().toString();
        String readtime = hourList.get(wheelHour.getCurrentItem()) + ":" + minuteList.get(wheelMinute.getCurrentItem()) + ":" + secondsList.get(wheelSeconds.getCurrentItem());
        RecordReadDraft1 draft1 = new RecordReadDraft1(noteBookCaseBeans, timeContent, readtime);
        return draft1;
    }

    /**
     * Opens a bottom calendar dialog limited to 2000-01-01 through today, with the three previous
     * days marked "FREE". Confirming writes a zero-padded date into the header and rechecks
     * isCanNext.
     */
    public void TimeClick() {
        CommonDialog.newInstance().setLayoutId(R.layout.dialog_calendar).setConvertListener(new ViewConvertListener() {
            @Override
            public void convertView(ViewHolder holder, BaseDialog dialog) {
                CalendarView calendarView = (CalendarView) holder.getView(R.id.calendar);
                showYear = String.valueOf(calendarView.getCurYear());
                showMonth = String.valueOf(calendarView.getCurMonth());
                if (showMonth.length() <= 1) {
                    showMonth = "0" + showMonth;
                }
                TextView mTvTime = holder.getView(R.id.tv_time);
                mTvTime.setText(showYear + "年" + showMonth + "月");

                calendarView.setWeekStarWithMon();
                calendarView.setFixMode();
                calendarView.setMonthViewScrollable(false);
                calendarView.setSelectSingleMode();
                calendarView.setRange(2000, 1, 1, calendarView.getCurYear(), calendarView.getCurMonth(), calendarView.getCurDay());
                calendarView.setOnMonthChangeListener(new CalendarView.OnMonthChangeListener() {
                    @Override
                    public void onMonthChange(int year, int month) {
                        showYear = String.valueOf(year);
                        showMonth = String.valueOf(month);
                        if (showMonth.length() <= 1) {
                            showMonth = "0" + showMonth;
                        }
                        TextView mTvTime = holder.getView(R.id.tv_time);
                        mTvTime.setText(showYear + "年" + showMonth + "月");
                    }
                });

                long currentTimeMillis = System.currentTimeMillis();
                // The day offset is int arithmetic: 24*60*60*1000 = 86,400,000, and three days
                // give 259,200,000, which still fits in an int before it is subtracted from the
                // long time.
                String day1 = DateUtil.getDay(currentTimeMillis -24*60*60*1000);
                String[] split1 = day1.split("-");
                String day2 = DateUtil.getDay(currentTimeMillis -2*24*60*60*1000);
                String[] split2 = day2.split("-");
                String day3 = DateUtil.getDay(currentTimeMillis -3*24*60*60*1000);
                String[] split3 = day3.split("-");
                // Each key is the toString of an equal Calendar built from the same date, matching
                // the map form that setSchemeDate takes.
                Map<String, Calendar> calendarMap = new HashMap<>();
                calendarMap.put(getSchemeCalendar(Integer.parseInt(split1[0]), Integer.parseInt(split1[1]), Integer.parseInt(split1[2]),
                        ContextCompat.getColor(mContext, R.color.AppColorLight), "FREE").toString(),
                        getSchemeCalendar(Integer.parseInt(split1[0]), Integer.parseInt(split1[1]), Integer.parseInt(split1[2]),
                                ContextCompat.getColor(mContext, R.color.AppColorLight), "FREE"));
                calendarMap.put(getSchemeCalendar(Integer.parseInt(split2[0]), Integer.parseInt(split2[1]), Integer.parseInt(split2[2]),
                        ContextCompat.getColor(mContext, R.color.AppColorLight), "FREE").toString(),
                        getSchemeCalendar(Integer.parseInt(split2[0]), Integer.parseInt(split2[1]), Integer.parseInt(split2[2]),
                                ContextCompat.getColor(mContext, R.color.AppColorLight), "FREE"));
                calendarMap.put(getSchemeCalendar(Integer.parseInt(split3[0]), Integer.parseInt(split3[1]), Integer.parseInt(split3[2]),
                        ContextCompat.getColor(mContext, R.color.AppColorLight), "FREE").toString(),
                        getSchemeCalendar(Integer.parseInt(split3[0]), Integer.parseInt(split3[1]), Integer.parseInt(split3[2]),
                                ContextCompat.getColor(mContext, R.color.AppColorLight), "FREE"));

                calendarView.setSchemeDate(calendarMap);

                holder.getView(R.id.iv_down).setOnClickListener(v -> {
                    dialog.dismiss();
                });
                holder.getView(R.id.icon_last).setOnClickListener(v -> {
                    calendarView.scrollToPre();
                });

                holder.getView(R.id.icon_next).setOnClickListener(v -> {
                    calendarView.scrollToNext();
                });
                holder.getView(R.id.tv_close).setOnClickListener(v -> {
                    dialog.dismiss();
                });
                holder.getView(R.id.tv_ok).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Pads single digits, so month 7 and day 5 become "07" and "05", keeping
                        // the format that isCanNext and getInfo read.
                        Calendar calendar = calendarView.getSelectedCalendar();
                        String t_year = String.valueOf(calendar.getYear());
                        String t_month = String.valueOf(calendar.getMonth());
                        if (t_month.length() == 1) {
                            t_month = "0" + t_month;
                        }
                        String t_day = String.valueOf(calendar.getDay());
                        if (t_day.length() == 1) {
                            t_day = "0" + t_day;
                        }
                        time.setText(t_year + "-" + t_month + "-" + t_day);
                        isCanNext();
                        dialog.dismiss();
                    }
                });
            }
        }).setShowBottom(true).setOutCancel(true).setAnimStyle(R.style.share_pop_anmin).show(getSupportFragmentManager());
    }

    public void AddBookClick(){
        Bundle bundle = new Bundle();
        // The current list goes along so the picker knows which books are already chosen.
        bundle.putParcelableArrayList("haveBooks",noteBookCaseBeans);
        startActivityForResult(MyBookCaseDialogActivity.class, bundle, 1);
        overridePendingTransition(R.anim.share_pop_in2, R.anim.share_pop_out2);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results change nothing.
        if (resultCode == RESULT_OK) {
            // Request 1 appends the returned books without any duplicate check. The draft is saved
            // only when the new state is non-empty.
            if (requestCode == 1) {
                // A successful result must carry extras with this list.
                List<NoteBookCaseBean> true_list = data.getExtras().getParcelableArrayList("noteBookCaseBean");
                noteBookCaseBeans.addAll(true_list);
                recordReadBooksAdapter.notifyDataSetChanged();
                isCanNext();

                RecordReadDraft1 info = getInfo();
                if (!info.isEmpty()) {
                    mmkv.encode("recordReadDraft1", info);
                }
            } else if (requestCode == 9) {
                //接受提交回调
                isSuccess = data.getBooleanExtra("isSuccess", false);
                // A successful submission closes this screen too, and onDestroy then deletes the
                // drafts.
                if (isSuccess) {
                    finish();
                }
            }
        }
    }

    /**
     * Builds a date marked with the given scheme text and color for the calendar's highlight map.
     */
    private Calendar getSchemeCalendar(int year, int month, int day, int color, String text) {
        Calendar calendar = new Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        calendar.setSchemeColor(color);//如果单独标记颜色、则会使用这个颜色
        calendar.setScheme(text);
        return calendar;
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.share_pop_in, R.anim.share_pop_out);
    }

    @Override
    protected void onDestroy() {
        // New-record mode deletes both drafts after success and otherwise saves the first draft if
        // it is non-empty, leaving the second as it was. Edit mode always deletes both. This runs
        // before super.onDestroy while the views are still readable.
        if (!isEdit) {
            if (isSuccess) {
                mmkv.remove("recordReadDraft1");
                mmkv.remove("recordReadDraft2");
            } else {
                RecordReadDraft1 info = getInfo();
                if (!info.isEmpty()) {
                    mmkv.encode("recordReadDraft1", info);
                }
            }
        } else {
            mmkv.remove("recordReadDraft1");
            mmkv.remove("recordReadDraft2");
        }
        super.onDestroy();
    }
}
