/*
 * Builds and shows the app's dialogs from one shared instance. Most methods set up a CommonDialog
 * with a layout and a convert callback that wires the inflated views, choose bottom or right
 * placement and an animation, and show it on the given FragmentManager. Results go back through
 * the small callback interfaces declared at the end. Both speed dialogs call the
 * SpeekItemClickOption stored by setSpeekItemClickOption, so that setter must run before a speed
 * row is tapped. The continuous-play dialog keeps its category choices in instance flags and saves
 * them to MMKV, and the update popup is created once and then reused.
 */
package com.quavivik.snail.tool;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.BackgroundColorSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quavivik.snail.R;
import com.quavivik.snail.main.MyApp;
import com.quavivik.snail.main.WelComeActivity;
import com.quavivik.snail.mine.adapter.SelectIdentityAdapter;
import com.quavivik.snail.model.AudioListBean;
import com.quavivik.snail.model.been.UpAppBean;
import com.quavivik.snail.popup.UpdateAppPopup;
import com.quavivik.snail.video.SpeekAdapter;
import com.quavivik.snail.video.SpeekFullAdapter;
import com.quavivik.snail.web.ShowWebActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.matt.mywheelview.MyWheelView;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.mmkv.MMKV;
import com.yh.mvp.base.app.AppManager;
import com.yh.mvp.base.util.DisplayUtil;
import com.yh.mvp.base.util.LogUtil;
import com.yh.mvp.base.widget.IconView;
import com.yh.mvp.base.widget.dialog.BaseDialog;
import com.yh.mvp.base.widget.dialog.ViewConvertListener;
import com.yh.mvp.base.widget.dialog.ViewHolder;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DialogUtils {
    /**
     * Public and mutable: getInstance returns whatever this holds and setInstance can replace it,
     * so every caller shares the selection flags and stored callbacks of the current instance.
     */
    public static DialogUtils instance = new DialogUtils();
    private PlayAudioOption playAudioOption;
    /**
     * Read by both speed dialogs when a speed row is tapped; it stays null until
     * setSpeekItemClickOption is called.
     */
    private SpeekItemClickOption speekItemClickOption;
    private PrivacyClickOption privacyClickOption;
    /**
     * Created on the first showUpDialog call with that call's context and reused afterwards, so
     * later calls update and reshow the same popup.
     */
    private UpdateAppPopup updateAppPopup;

    /**
     * These selection flags live on the shared instance and are not reset when the dialog closes,
     * so they carry over to the next ShowPlayAllMoer call. The restore step there clears them first
     * and then sets the stored ones to true.
     */
    boolean isAll = false;
    boolean isOne = false;
    boolean istwo = false;
    boolean isthree = false;
    boolean isFour = false;

    /**
     * Returns the current value of the static field, which setInstance may have replaced.
     */
    public static DialogUtils getInstance() {
        return instance;
    }

    /**
     * 全文朗读说明弹窗
     */
    public void showExplainDialog(FragmentManager ft, Context context) {
        // Bottom sheet at full screen width and 90% of screen height (a 2000 px tall screen gives
        // 1800 px); only the down arrow is wired, and an outside touch also closes it.
        CommonDialog.newInstance().setLayoutId(R.layout.dialog_not_audio_explain)
                .setConvertListener((viewHolder, baseDialog1) -> viewHolder.getView(R.id.iv_down).setOnClickListener(v -> baseDialog1.dismiss()))
                .setShowBottom(true)
                .setOutCancel(true)
                .setAnimStyle(R.style.share_pop_anmin)
                .setSize(DisplayUtil.getPhoneWidthPixels(context), (int) (DisplayUtil.getPhoneHeightPixels(context) * 0.9))
                .show(ft);
    }

    /**
     * 是否写新文章
     */
    public void RecordDraft(FragmentManager ft, SnailHint.CancelConfirOption cancelConfirOption) {
        // setOutCancel(false) stops an outside touch from closing the prompt, so it waits for one
        // of its two buttons; the caller's CancelConfirOption is handed to SnailHint.
        SnailHint.newInstance("Opps！检测到有未发表成功的手记，是否继续编辑？", "继续编辑", "放弃，新写一篇")
                .setCancelConfirOption(cancelConfirOption)
                .setOutCancel(false)
                .setMargin(40)
                .setAnimStyle(R.style.myDialogWindowAnim)
                .show(ft);
    }

    /**
     * 选择生日弹窗
     */
    public void SelectTime(FragmentManager ft, Context context, String time, TextView textView) {
        // time must be "year-month-day" in plain integers and is the latest date the wheels offer.
        // Fewer than three parts throws ArrayIndexOutOfBoundsException, and a non-numeric part
        // throws NumberFormatException.
        String[] split = time.split("-");
        int y = Integer.parseInt(split[0]);
        int m = Integer.parseInt(split[1]);
        int d = Integer.parseInt(split[2]);
        CommonDialog.newInstance().setLayoutId(R.layout.dialog_select_birthday)
                .setConvertListener((viewHolder, baseDialog) -> {
                    //获取关闭的view
                    viewHolder.getView(R.id.iv_down).setOnClickListener(v -> baseDialog.dismiss());
                    MyWheelView wvYear = viewHolder.getView(R.id.wv_year);
                    MyWheelView wvMonth = viewHolder.getView(R.id.wv_month);
                    MyWheelView wvDay = viewHolder.getView(R.id.wv_day);
                    //设置每页默认条目数
                    wvYear.setItemsVisibleCount(7);
                    wvMonth.setItemsVisibleCount(7);
                    wvDay.setItemsVisibleCount(7);
                    //无循环滚动
                    wvYear.setCyclic(false);
                    wvMonth.setCyclic(false);
                    wvDay.setCyclic(false);
                    // Year entries run in ascending order from y-50 to y, 51 in all, so the last
                    // index is the bound year; for y=100 the list is 50年 through 100年.
                    List<String> datasYear = new ArrayList<>();
                    for (int i = 50; i >= 0; i--) {
                        datasYear.add(y - i + "年");
                    }
                    // For the bound year, months stop at m and days at d, so the wheels offer no
                    // date past the bound; for m=3 and d=15 the lists are 1月..3月 and 1日..15日.
                    List<String> datasMonth = new ArrayList<>();
                    for (int i = 1; i <= m; i++) {
                        datasMonth.add(i + "月");
                    }
                    List<String> datasDay = new ArrayList<>();
                    for (int i = 1; i <= d; i++) {
                        datasDay.add(i + "日");
                    }
                    // The wheels hold these mutable lists. The listeners below clear and refill
                    // them in place and then pass them to setItems again.
                    List<String> oldDatasYear = new ArrayList<>();
                    oldDatasYear.addAll(datasYear);
                    wvYear.setItems(oldDatasYear);
                    List<String> oldDatasMonth = new ArrayList<>();
                    List<String> oldDatasDay = new ArrayList<>();
                    // All twelve months, used for any year other than y.
                    List<String> datasMonthText = Arrays.asList("1月", "2月", "3月", "4月", "5月", "6月", "7月", "8月", "9月", "10月", "11月", "12月");
                    // A non-empty TextView is taken as an earlier "year-month-day" choice and
                    // restored. Its parts are compared as strings, so they must be written without
                    // leading zeros for the lookups below to match an entry.
                    if (!"".equals(textView.getText().toString())) {
                        String[] split2 = textView.getText().toString().split("-");
                        // If no entry matches, the wheel keeps its default position; the month and
                        // day loops below behave the same way.
                        for (int i = 0; i < oldDatasYear.size(); i++) {
                            if (oldDatasYear.get(i).replace("年", "").equals(split2[0])) {
                                wvYear.setCurrentItem(i);
                                break;
                            }
                        }
                        if (oldDatasMonth.size() > 0) {
                            oldDatasMonth.clear();
                        }
                        if (oldDatasDay.size() > 0) {
                            oldDatasDay.clear();
                        }
                        // Only the bound's own year and month are cut at day d. Any other month
                        // gets its full length from getMonthOfDay, and only year y limits months
                        // to 1..m. For example, with bound month 3 and stored month 2 of year y,
                        // the months are 1月..3月 and the days follow February's length.
                        if (split2[0].equals(String.valueOf(y)) && split2[1].equals(String.valueOf(m))) {
                            oldDatasMonth.addAll(datasMonth);
                            oldDatasDay.addAll(datasDay);
                        } else {
                            if (split2[0].equals(String.valueOf(y))) {
                                oldDatasMonth.addAll(datasMonth);
                            } else {
                                oldDatasMonth.addAll(datasMonthText);
                            }
                            int monthOfDay = getMonthOfDay(Integer.parseInt(split2[0]), Integer.parseInt(split2[1]));
                            for (int i = 1; i <= monthOfDay; i++) {
                                oldDatasDay.add(i + "日");
                            }
                        }
                        for (int i = 0; i < oldDatasMonth.size(); i++) {
                            if (oldDatasMonth.get(i).replace("月", "").equals(split2[1])) {
                                wvMonth.setCurrentItem(i);
                                break;
                            }
                        }
                        for (int i = 0; i < oldDatasDay.size(); i++) {
                            if (oldDatasDay.get(i).replace("日", "").equals(split2[2])) {
                                wvDay.setCurrentItem(i);
                                break;
                            }
                        }
                    } else {
                        // With nothing stored, the bound date itself is selected and written back,
                        // so the TextView holds a parseable date before any listener reads it.
                        oldDatasMonth.addAll(datasMonth);
                        oldDatasDay.addAll(datasDay);
                        wvYear.setCurrentItem(oldDatasYear.size() - 1);
                        wvMonth.setCurrentItem(oldDatasMonth.size() - 1);
                        wvDay.setCurrentItem(oldDatasDay.size() - 1);
                        textView.setText(y + "-" + m + "-" + d);
                    }
                    // Months and days are attached only here because their contents depend on the
                    // branch above.
                    wvMonth.setItems(oldDatasMonth);
                    wvDay.setItems(oldDatasDay);
                    // Changing the year rebuilds both lists and jumps to the last month and the
                    // last day, so the whole text is rewritten instead of keeping the old month or
                    // day.
                    wvYear.setOnItemSelectedListener(position -> {
                        oldDatasMonth.clear();
                        oldDatasDay.clear();
                        if (oldDatasYear.get(position).replace("年", "").equals(String.valueOf(y))) {
                            oldDatasMonth.addAll(datasMonth);
                            oldDatasDay.addAll(datasDay);
                        } else {
                            oldDatasMonth.addAll(datasMonthText);
                            // For years other than y, the day list is sized by January (index 0 of
                            // the full month list). January has 31 days, which also fits December,
                            // the month selected just below.
                            int monthOfDay = getMonthOfDay(Integer.parseInt(oldDatasYear.get(position).replace("年", "")), Integer.parseInt(datasMonthText.get(0).replace("月", "")));
                            if (oldDatasDay.size() > 0) {
                                oldDatasDay.clear();
                            }
                            for (int i = 1; i <= monthOfDay; i++) {
                                oldDatasDay.add(i + "日");
                            }
                        }
                        wvMonth.setItems(oldDatasMonth);
                        wvDay.setItems(oldDatasDay);
                        //默认设置为月份最后一月,日期为最后一日
                        wvMonth.setCurrentItem(oldDatasMonth.size() - 1);
                        wvDay.setCurrentItem(oldDatasDay.size() - 1);
                        // The 年, 月 and 日 suffixes are stripped so that the month and day listeners
                        // can split and parse the stored text.
                        textView.setText(oldDatasYear.get(position).replace("年", "") + "-" + oldDatasMonth.get(oldDatasMonth.size() - 1).replace("月", "") + "-" + oldDatasDay.get(oldDatasDay.size() - 1).replace("日", ""));
                    });
                    // This listener takes the year from the TextView, not from the year wheel, so
                    // it depends on the year listener or the initial branch having written the
                    // text first.
                    wvMonth.setOnItemSelectedListener(position -> {
                        oldDatasDay.clear();
                        String[] split2 = textView.getText().toString().split("-");
                        // Only year y with month m is capped at d. Choosing month 2 of year y when
                        // m is 3 gives February's full length from getMonthOfDay.
                        if (Integer.parseInt(split2[0]) == y &&
                                Integer.parseInt(oldDatasMonth.get(position).replace("月", "")) == m) {
                            oldDatasDay.addAll(datasDay);
                        } else {
                            int monthOfDay = getMonthOfDay(Integer.parseInt(split2[0]), Integer.parseInt(oldDatasMonth.get(position).replace("月", "")));
                            if (oldDatasDay.size() > 0) {
                                oldDatasDay.clear();
                            }
                            for (int i = 1; i <= monthOfDay; i++) {
                                oldDatasDay.add(i + "日");
                            }
                        }
                        wvDay.setItems(oldDatasDay);
                        //默认设置为日期为最后一日
                        wvDay.setCurrentItem(oldDatasDay.size() - 1);
                        LogUtil.d("size: " + oldDatasDay.size());
                        textView.setText(split2[0] + "-" + oldDatasMonth.get(position).replace("月", "") + "-" + oldDatasDay.get(oldDatasDay.size() - 1).replace("日", ""));
                    });
                    // Day selection replaces only the third part; year and month come from the
                    // text that the other listeners keep up to date.
                    wvDay.setOnItemSelectedListener(position ->
                    {
                        String[] split2 = textView.getText().toString().split("-");
                        textView.setText(split2[0] + "-" + split2[1] + "-" + oldDatasDay.get(position).replace("日", ""));
                    });
                })
                .setShowBottom(true)
                .setOutCancel(true)
                .setAnimStyle(R.style.share_pop_anmin)
                .show(ft);
    }

    //获取月份的天数
    private int getMonthOfDay(int year, int month) {
        int day = 0;
        boolean leayyear;
        // Gregorian leap rule: divisible by 4 but not by 100, or divisible by 400. Year 100 gives
        // February 28 days and year 400 gives 29.
        leayyear = year % 4 == 0 && year % 100 != 0;
        if (year % 400 == 0)
            leayyear = true;
        switch (month) {
            case 1:
            case 3:
            case 5:
            case 7:
            case 8:
            case 10:
            case 12:
                day = 31;
                break;
            case 2:
                day = 29;
                if (!leayyear)
                    day = 28;
                break;
            case 4:
            case 6:
            case 9:
            case 11:
                day = 30;
                break;
            // A month outside 1..12 returns 0 days.
            default:
                day = 0;
                break;
        }
        return day;
    }

    /**
     * 列表选择弹窗
     */
    public void SelectTextString(FragmentManager ft, Context context, List<String> list, int type, SelectTextStringOption selectTextStringOption) {
        // type is not used here; it is handed back with the chosen text so that one callback can
        // serve several pickers.
        CommonDialog.newInstance().setLayoutId(R.layout.dialog_select_identiy)
                .setConvertListener(new ViewConvertListener() {
                    @Override
                    public void convertView(ViewHolder holder, BaseDialog dialog) {
                        RecyclerView rv = holder.getView(R.id.rv);
                        rv.setLayoutManager(new LinearLayoutManager(context));
                        SelectIdentityAdapter adapter = new SelectIdentityAdapter(R.layout.item_select_identity, list);
                        rv.setAdapter(adapter);
                        holder.getView(R.id.iv_down).setOnClickListener(view -> dialog.dismiss());
                        adapter.setOnItemClickListener(new OnItemClickListener() {
                            @Override
                            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                                // The last entry acts as a cancel row and only closes the dialog.
                                // With three entries, positions 0 and 1 report to the callback and
                                // position 2 just closes.
                                if (position != list.size() - 1) {
                                    selectTextStringOption.getTextString(type, list.get(position));
                                }
                                dialog.dismiss();
                            }
                        });
                    }
                })
                .setShowBottom(true)
                .setOutCancel(true)
                .setAnimStyle(R.style.share_pop_anmin)
                .show(ft);
    }

    /**
     * 一键连听弹窗
     */
    public void ShowPlayAllMoer(Context context, PlayAudioOption playAudioOption, FragmentManager ft, List<AudioListBean> audioLists, int type, AiPlayOption aiPlayOption, String title) {
        this.playAudioOption = playAudioOption;
        CommonDialog.newInstance().setLayoutId(R.layout.dialog_one_key_moer)
                .setConvertListener((viewHolder, baseDialog) -> {
                    // Selections persist across openings under four MMKV keys, one per category;
                    // all four true means select-all.
                    MMKV mmkv = MyApp.getInstance().getMmkv();
                    viewHolder.getView(R.id.iv_down).setOnClickListener(view -> baseDialog.dismiss());
                    viewHolder.getView(R.id.tv_close).setOnClickListener(view -> baseDialog.dismiss());
                    TextView tvCommit = viewHolder.getView(R.id.tv_ok);
                    // On confirm the flags are saved before playback, so the next opening restores
                    // this choice.
                    tvCommit.setOnClickListener(v -> {
                        List<AudioListBean> list = new ArrayList<>();
                        // Select-all skips filtering and plays the list exactly as given,
                        // including items whose name matches none of the four categories.
                        if (isAll) {
                            mmkv.encode("audioSelectType1", true);
                            mmkv.encode("audioSelectType2", true);
                            mmkv.encode("audioSelectType3", true);
                            mmkv.encode("audioSelectType4", true);
                            // type 0 passes the bean list to PlayAudioOption; any other type
                            // serialises it to JSON for AiPlayOption.
                            if (type == 0) {
                                playAudioOption.play(audioLists, title);
                            } else {
                                list.addAll(audioLists);
                                // Each item becomes a map with id, name, playUrl, logo and
                                // seconds, and Gson writes the maps as a JSON array in list order;
                                // here logo is an empty string.
                                List<Map<String, Object>> maps = new ArrayList<>();
                                for (int i = 0; i < list.size(); i++) {
                                    Map<String, Object> map = new HashMap<>();
                                    map.put("id", list.get(i).getId());
                                    map.put("name", list.get(i).getAudioName());
                                    map.put("playUrl", list.get(i).getAudioUrl());
                                    map.put("logo", "");
                                    map.put("seconds", list.get(i).getAudioTime());
                                    maps.add(map);
                                }
                                aiPlayOption.play(new Gson().toJson(maps));
                            }
                        } else {
                            mmkv.encode("audioSelectType1", isOne);
                            mmkv.encode("audioSelectType2", istwo);
                            mmkv.encode("audioSelectType3", isthree);
                            mmkv.encode("audioSelectType4", isFour);
                            // Items keep their original order and are matched by exact audio name.
                            // The four names differ, so an item is added at most once. With only
                            // isOne and isFour set, only items named 双语精讲 or 知识百科 are played.
                            for (int i = 0; i < audioLists.size(); i++) {
                                if (isOne && audioLists.get(i).getAudioName().equals("双语精讲")) {
                                    list.add(audioLists.get(i));
                                }
                                if (istwo && audioLists.get(i).getAudioName().equals("高效磨耳")) {
                                    list.add(audioLists.get(i));
                                }
                                if (isthree && audioLists.get(i).getAudioName().equals("绘本歌谣")) {
                                    list.add(audioLists.get(i));
                                }
                                if (isFour && audioLists.get(i).getAudioName().equals("知识百科")) {
                                    list.add(audioLists.get(i));
                                }
                            }
                            // If no item matched, an empty list, or the JSON "[]", is passed on.
                            if (type == 0) {
                                playAudioOption.play(list, title);
                            } else {
                                List<Map<String, Object>> maps = new ArrayList<>();
                                for (int i = 0; i < list.size(); i++) {
                                    Map<String, Object> map = new HashMap<>();
                                    map.put("id", list.get(i).getId());
                                    map.put("name", list.get(i).getAudioName());
                                    map.put("playUrl", list.get(i).getAudioUrl());
                                    // In this branch logo is the string android, not an empty
                                    // string.
                                    map.put("logo", "android");
                                    map.put("seconds", list.get(i).getAudioTime());
                                    maps.add(map);
                                }
                                aiPlayOption.play(new Gson().toJson(maps));
                            }
                        }
                        // The dialog closes after every confirm, whichever branch ran.
                        baseDialog.dismiss();
                    });
                    //声音选择
                    TextView tv_shuangyu = viewHolder.getView(R.id.tv_shuangyu);
                    TextView tv_gaoxiao = viewHolder.getView(R.id.tv_gaoxiao);
                    TextView tv_huiben = viewHolder.getView(R.id.tv_huiben);
                    TextView tv_baike = viewHolder.getView(R.id.tv_baike);
                    // Array order sets the index used by setSelectAudio: 0 to 3 map to isOne,
                    // istwo, isthree and isFour, and to the four MMKV keys in the same order.
                    TextView[] textViews = new TextView[]{tv_shuangyu, tv_gaoxiao, tv_huiben, tv_baike};
                    IconView iv_select_all = viewHolder.getView(R.id.iv_select_all);
                    TextView tv_select_all = viewHolder.getView(R.id.tv_select_all);
                    // Each tile flips its own flag, restyles that tile, keeps select-all in step,
                    // and then checks again whether confirm is allowed.
                    textViews[0].setOnClickListener(view -> {
                        isOne = !isOne;
                        setSelectAudio(context, textViews, 0, isOne, iv_select_all, tv_select_all);
                        pdOk(context, tvCommit);
                    });
                    textViews[1].setOnClickListener(view -> {
                        istwo = !istwo;
                        setSelectAudio(context, textViews, 1, istwo, iv_select_all, tv_select_all);
                        pdOk(context, tvCommit);
                    });
                    textViews[2].setOnClickListener(view -> {
                        isthree = !isthree;
                        setSelectAudio(context, textViews, 2, isthree, iv_select_all, tv_select_all);
                        pdOk(context, tvCommit);
                    });
                    textViews[3].setOnClickListener(view -> {
                        isFour = !isFour;
                        setSelectAudio(context, textViews, 3, isFour, iv_select_all, tv_select_all);
                        pdOk(context, tvCommit);
                    });
                    // Toggling select-all sets all four category flags to the new isAll value.
                    iv_select_all.setOnClickListener(view -> {
                        isAll = !isAll;
                        setSelectAudioAll(context, textViews, iv_select_all, tv_select_all);
                        pdOk(context, tvCommit);
                    });
                    // The flags are cleared first because the shared instance still holds the
                    // previous dialog's state; then only stored choices are switched back on.
                    // MMKV's decodeBool returns false for a missing key, so on first use nothing
                    // is selected and pdOk is not called, leaving the confirm button as the layout
                    // defines it.
                    isAll = isOne = istwo = isthree = isFour = false;
                    // All four stored true takes the select-all path, so the select-all icon is
                    // also shown as chosen.
                    if (mmkv.decodeBool("audioSelectType1") && mmkv.decodeBool("audioSelectType2") && mmkv.decodeBool("audioSelectType3") && mmkv.decodeBool("audioSelectType4")) {
                        isAll = true;
                        setSelectAudioAll(context, textViews, iv_select_all, tv_select_all);
                        pdOk(context, tvCommit);
                    } else {
                        if (mmkv.decodeBool("audioSelectType1")) {
                            isOne = true;
                            setSelectAudio(context, textViews, 0, isOne, iv_select_all, tv_select_all);
                            pdOk(context, tvCommit);
                        }
                        if (mmkv.decodeBool("audioSelectType2")) {
                            istwo = true;
                            setSelectAudio(context, textViews, 1, istwo, iv_select_all, tv_select_all);
                            pdOk(context, tvCommit);
                        }
                        if (mmkv.decodeBool("audioSelectType3")) {
                            isthree = true;
                            setSelectAudio(context, textViews, 2, isthree, iv_select_all, tv_select_all);
                            pdOk(context, tvCommit);
                        }
                        if (mmkv.decodeBool("audioSelectType4")) {
                            isFour = true;
                            setSelectAudio(context, textViews, 3, isFour, iv_select_all, tv_select_all);
                            pdOk(context, tvCommit);
                        }
                    }
                })
                .setOutCancel(true)
                .setShowBottom(true)
                .setAnimStyle(R.style.share_pop_anmin)
                .show(ft);
    }

    /**
     * Confirm is enabled when at least one category flag is set. isAll is not checked because
     * setSelectAudioAll always sets the four flags to match it.
     */
    private void pdOk(Context context, TextView tvCommit) {
        if (!(isOne || istwo || isthree || isFour)) {
            tvCommit.setTextColor(ContextCompat.getColor(context, R.color.AppColorLight));
            tvCommit.setEnabled(false);
        } else {
            tvCommit.setTextColor(ContextCompat.getColor(context, R.color.AppColor));
            tvCommit.setEnabled(true);
        }
    }

    /**
     * Applies isAll to all four category flags and restyles every tile plus the select-all icon
     * and label; the icon text switches between the chosen and not-chosen glyph strings.
     */
    private void setSelectAudioAll(Context context, TextView[] textViews, IconView iv_select_all, TextView tv_select_all) {
        if (isAll) {
            isOne = true;
            istwo = true;
            isthree = true;
            isFour = true;
            for (int i = 0; i < textViews.length; i++) {
                textViews[i].setBackgroundResource(R.drawable.btn_appf6_light_fill_22);
                textViews[i].setTextColor(ContextCompat.getColor(context, R.color.AppColor));
            }
            iv_select_all.setText(context.getResources().getString(R.string.icon_choose));
            iv_select_all.setTextColor(ContextCompat.getColor(context, R.color.AppColor));
            tv_select_all.setTextColor(ContextCompat.getColor(context, R.color.AppColor));
        } else {
            isOne = false;
            istwo = false;
            isthree = false;
            isFour = false;
            for (int i = 0; i < textViews.length; i++) {
                textViews[i].setBackgroundResource(R.drawable.btn_appf1_fill_22);
                textViews[i].setTextColor(ContextCompat.getColor(context, R.color.black10));
            }
            iv_select_all.setText(context.getResources().getString(R.string.icon_no_choose));
            iv_select_all.setTextColor(ContextCompat.getColor(context, R.color.Gray97));
            tv_select_all.setTextColor(ContextCompat.getColor(context, R.color.black10));
        }
    }

    /**
     * Restyles one tile for state b and keeps isAll consistent. Selecting the last missing
     * category turns select-all on, and deselecting any tile while select-all is on turns it off.
     * It never changes the tile's own flag, which the caller sets first.
     */
    private void setSelectAudio(Context context, TextView[] textViews, int pos, boolean b, IconView ivSelectAll, TextView tvSelectAll) {
        if (b) {
            textViews[pos].setBackgroundResource(R.drawable.btn_appf6_light_fill_22);
            textViews[pos].setTextColor(ContextCompat.getColor(context, R.color.AppColor));
            if (isOne && istwo && isthree && isFour) {
                isAll = true;
                ivSelectAll.setText(context.getResources().getString(R.string.icon_choose));
                ivSelectAll.setTextColor(ContextCompat.getColor(context, R.color.AppColor));
                tvSelectAll.setTextColor(ContextCompat.getColor(context, R.color.AppColor));
            }
        } else {
            textViews[pos].setBackgroundResource(R.drawable.btn_appf1_fill_22);
            textViews[pos].setTextColor(ContextCompat.getColor(context, R.color.black10));
            if (isAll) {
                isAll = false;
                ivSelectAll.setText(context.getResources().getString(R.string.icon_no_choose));
                ivSelectAll.setTextColor(ContextCompat.getColor(context, R.color.Gray97));
                tvSelectAll.setTextColor(ContextCompat.getColor(context, R.color.black10));
            }
        }
    }

    //判断是否下载了新应用
    public void showUpDialog(Context context, UpAppBean bean) {
        if (updateAppPopup == null) {
            updateAppPopup = new UpdateAppPopup(context);
        }
        // The listener is rebuilt on every call, so it uses that call's context and bean.
        updateAppPopup.setOnPopDialogLinsener(() -> {
            // If the file for this version already exists at the install path, it is installed
            // directly; otherwise the download starts from update_url.
            DownloadApk downloadApk = new DownloadApk();
            downloadApk.setVersion(context, bean.getVersion_no());
            String filePath = downloadApk.getInstallFilePath();
            LogUtil.d("filePath: " + filePath);
            if (new File(filePath).exists()) {
                downloadApk.installApp(filePath);
            } else {
                downloadApk.DownloadNewApk(bean.getUpdate_url());
            }
            // Only a dismissible update closes the popup after the tap; a forced one stays on
            // screen.
            if (getShowUpDialogType(bean.getMust_update()))
                updateAppPopup.dismiss();
        });
        updateAppPopup.setUpAppBean(bean);
        // Outside taps and the back key close the popup only when the update is not forced.
        updateAppPopup.setOutSideDismiss(getShowUpDialogType(bean.getMust_update()));
        updateAppPopup.setOutSideDismiss(getShowUpDialogType(bean.getMust_update()));
        updateAppPopup.setBackPressEnable(getShowUpDialogType(bean.getMust_update()));
        // Skips showPopupWindow when the reused popup is already visible, so repeated calls only
        // refresh its bean and listener.
        if (!updateAppPopup.isShowing())
            updateAppPopup.showPopupWindow();
    }

    /**
     * Returns whether the update may be dismissed: only must_update equal to "2" gives false,
     * while "1", null and any other value give true.
     */
    private boolean getShowUpDialogType(String must_update) {
        if ("1".equals(must_update))
            return true;
        return !"2".equals(must_update);
    }

    /**
     * 打开微信小程序dialog
     */
    public void goWeCharApp(FragmentManager ft, String wxAppParam, String title, String content, String button) {
        CommonDialog.newInstance().setLayoutId(R.layout.dialog_go_wecharapp)
                .setConvertListener((holder, dialog) -> {
                    TextView tv_title = holder.getView(R.id.tv_title);
                    TextView tv_content = holder.getView(R.id.tv_content);
                    Button btn_go = holder.getView(R.id.btn_go);
                    tv_title.setText(title);
                    tv_content.setText(content);
                    btn_go.setText(button);
                    // Without WeChat installed, the go button is greyed out and disabled, so the
                    // launch below runs only when the app is present.
                    if (!MyApp.getInstance().getApi().isWXAppInstalled()) {
                        btn_go.setBackgroundResource(R.drawable.btn_appdd_fill_22);
                        btn_go.setEnabled(false);
                    }
                    btn_go.setOnClickListener(v -> {
                        // WxApp performs the launch with wxAppParam, and the dialog closes right
                        // after.
                        WxApp wxApp = new WxApp();
                        wxApp.goWxApp(wxAppParam);
                        dialog.dismiss();
                    });
                    holder.getView(R.id.iv_del).setOnClickListener(v -> dialog.dismiss());
                })
                .setOutCancel(false)
                .setShowBottom(false)
                .setMargin(40)
                .setAnimStyle(R.style.myDialogWindowAnim)
                .show(ft);
    }

    //显示登录弹窗
    public void showLogin(FragmentManager ft, Context context) {
        // decodeBool uses false as its default, so a missing or false flag goes straight to phone
        // login with no dialog; only a true flag shows the chooser.
        if (!MyApp.getInstance().getMmkv().decodeBool("huawei_layout_visible", false)) {
            //非华为--直接手机号登录
            LoginUtils loginUtils = new LoginUtils();
            loginUtils.PhoneLogin(context);
        } else {
            //华为--弹窗选择登录方式
            final int[] height = new int[1];
            CommonDialog.newInstance().setLayoutId(R.layout.dialog_login)
                    .setConvertListener((viewHolder, baseDialog) -> {
                        height[0] = ((LinearLayoutCompat) viewHolder.getView(R.id.ll_dialog)).getHeight();
                        TextView tvAgreement = viewHolder.getView(R.id.tv_agreement);
                        TextView btnWx = viewHolder.getView(R.id.btn_wx);
                        TextView btnPhone = viewHolder.getView(R.id.btn_phone);
                        // Without WeChat, the WeChat button is hidden and the phone button takes
                        // the filled primary style in its place.
                        if (!MyApp.getInstance().getApi().isWXAppInstalled()) {
                            btnWx.setVisibility(View.GONE);
                            btnPhone.setTextColor(ContextCompat.getColor(context, R.color.white));
                            btnPhone.setBackgroundResource(R.drawable.btn_appf6_fill_22);
                        }
                        //用户协议、隐私政策
                        SpannableString sp = new SpannableString(context.getResources().getString(R.string.agreement1));
                        SpannableString sp1 = new SpannableString(context.getResources().getString(R.string.agreement2));
                        SpannableString sp12 = new SpannableString(context.getResources().getString(R.string.agreement3));
                        // Each link string gets its own spans; the index 0, 1 or 2 becomes the
                        // type extra passed to ShowWebActivity.
                        SPClick(sp, 0, context);
                        SPClick(sp1, 1, context);
                        SPClick(sp12, 2, context);
                        // The text ends up as the lead-in string followed by the three links
                        // separated by the dh string. setText comes first so the appends build on
                        // a fresh label.
                        tvAgreement.setText(context.getResources().getString(R.string.agreement0));
                        tvAgreement.append(sp);
                        tvAgreement.append(context.getResources().getString(R.string.dh));
                        tvAgreement.append(sp1);
                        tvAgreement.append(context.getResources().getString(R.string.dh));
                        tvAgreement.append(sp12);
                        // Clickable spans respond to taps only once LinkMovementMethod is set.
                        tvAgreement.setMovementMethod(LinkMovementMethod.getInstance());
                        viewHolder.getView(R.id.iv_down).setOnClickListener(v -> baseDialog.dismiss());
                        // Both buttons dismiss the dialog before starting their login flow.
                        btnWx.setOnClickListener(v -> {
                            baseDialog.dismiss();
                            LoginUtils loginUtils = new LoginUtils();
                            loginUtils.WeCharLogin();
                        });
                        btnPhone.setOnClickListener(v -> {
                            baseDialog.dismiss();
                            LoginUtils loginUtils = new LoginUtils();
                            loginUtils.PhoneLogin(context);
                        });
                    })
                    .setOutCancel(true)
                    .setShowBottom(true)
                    .setSize(DisplayUtil.getPhoneWidthPixels(context), height[0])
                    .setAnimStyle(R.style.share_pop_anmin)
                    .show(ft);
        }
    }

    /**
     * Turns the whole string into one link: a click opens ShowWebActivity with type i, and the
     * color, underline and transparent background spans cover the same full range. A value of i
     * outside 0..2 opens it with no type extra.
     */
    private void SPClick(SpannableString spannableString, int i, Context mContext) {
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                switch (i) {
                    case 0:
                        bundle.putInt("type", 0);
                        break;
                    case 1:
                        bundle.putInt("type", 1);
                        break;
                    case 2:
                        bundle.putInt("type", 2);
                        break;
                }
                Intent it = new Intent(mContext, ShowWebActivity.class);
                it.putExtras(bundle);
                mContext.startActivity(it);
            }
        }, 0, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        //设置文本颜色
        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.AppColorBlue)), 0, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        //设置文本下划线
        spannableString.setSpan(new MyUnderlineSpan(), 0, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new BackgroundColorSpan(ContextCompat.getColor(mContext, R.color.picture_color_transparent)), 0, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    /**
     * 微信分享弹窗
     */
    public void WeCharShare(FragmentManager ft, Context context, String book_id, byte[] bytes, String title) {
        final int[] height = new int[1];
        CommonDialog.newInstance().setLayoutId(R.layout.dialog_share)
                .setConvertListener((viewHolder, dialog) -> {
                    height[0] = ((LinearLayoutCompat) viewHolder.getView(R.id.ll_dialog)).getHeight();
                    // Shares with the book id, the given bytes and the title through WxApp, then
                    // closes; the down arrow and the close text only dismiss.
                    viewHolder.getView(R.id.iv_wechar).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            WxApp wxApp = new WxApp();
                            wxApp.share(book_id, bytes, title);
                            dialog.dismiss();
                        }
                    });
                    viewHolder.getView(R.id.iv_down).setOnClickListener(v -> dialog.dismiss());
                    viewHolder.getView(R.id.tv_close).setOnClickListener(v -> dialog.dismiss());
                })
                .setOutCancel(true)
                .setShowBottom(true)
                .setSize(DisplayUtil.getPhoneWidthPixels(context), height[0])
                .setAnimStyle(R.style.share_pop_anmin)
                .show(ft);
    }

    /**
     * 微信视频课分享
     */
    public void WeCharLessonShare(FragmentManager ft, Context context, String id, byte[] bytes, String title) {
        final int[] height = new int[1];
        CommonDialog.newInstance().setLayoutId(R.layout.dialog_share)
                .setConvertListener((viewHolder, dialog) -> {
                    height[0] = ((LinearLayoutCompat) viewHolder.getView(R.id.ll_dialog)).getHeight();
                    // Same layout and wiring as WeCharShare; only the WxApp call differs, using
                    // lessonShareWechar with the lesson id.
                    viewHolder.getView(R.id.iv_wechar).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            WxApp wxApp = new WxApp();
                            wxApp.lessonShareWechar(id, bytes, title);
                            dialog.dismiss();
                        }
                    });
                    viewHolder.getView(R.id.iv_down).setOnClickListener(v -> dialog.dismiss());
                    viewHolder.getView(R.id.tv_close).setOnClickListener(v -> dialog.dismiss());
                })
                .setOutCancel(true)
                .setShowBottom(true)
                .setSize(DisplayUtil.getPhoneWidthPixels(context), height[0])
                .setAnimStyle(R.style.share_pop_anmin)
                .show(ft);
    }

    /**
     * 倍速设置弹窗
     */
    public void setSpeek(FragmentManager ft, Context context, float f) {
        final int[] height = new int[1];
        CommonDialog.newInstance().setLayoutId(R.layout.dialog_set_speek)
                .setConvertListener((viewHolder, dialog) -> {
                    height[0] = ((RelativeLayout) viewHolder.getView(R.id.rl_dialog)).getHeight();
                    // Five speed labels plus a cancel row at the end; the callback receives the
                    // label text itself, such as 1.25X.
                    List<String> datas = new ArrayList<>();
                    datas.add("0.8X");
                    datas.add("1.0X");
                    datas.add("1.25X");
                    datas.add("1.5X");
                    datas.add("2.0X");
                    datas.add("取消");
                    RecyclerView recyclerView = viewHolder.getView(R.id.rv);
                    recyclerView.setLayoutManager(new LinearLayoutManager(context));
                    // f, the current speed, is handed to the adapter together with the labels.
                    SpeekAdapter adapter = new SpeekAdapter(R.layout.item_set_speek, datas, f);
                    recyclerView.setAdapter(adapter);
                    adapter.setOnItemClickListener(new OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int i) {
                            // The cancel row, always last, only dismisses. speekItemClickOption
                            // must already be set, or a speed tap throws NullPointerException.
                            if (i != datas.size() - 1) {
                                speekItemClickOption.speek(datas.get(i));
                            }
                            dialog.dismiss();
                        }
                    });
                })
                .setOutCancel(true)
                .setShowBottom(true)
                .setSize(DisplayUtil.getPhoneWidthPixels(context), height[0])
                .setAnimStyle(R.style.share_pop_anmin)
                .setIsFull(false)
                .show(ft);
    }

    /**
     * Shows the privacy dialog with isGo defaulting to true.
     */
    public void ShowPrivacyDialog(FragmentManager ft, Context context, PrivacyClickOption privacyClickOption) {
        ShowPrivacyDialog(ft, context, privacyClickOption, true);
    }

    /**
     * 显示隐私协议弹窗
     */
    public void ShowPrivacyDialog(FragmentManager ft, Context context, PrivacyClickOption privacyClickOption, boolean isGo) {
        // Writes the same shared field that setPrivacyClickOption sets.
        this.privacyClickOption = privacyClickOption;
        CommonDialog.newInstance().setLayoutId(R.layout.dialog_privacy)
                .setConvertListener(new ViewConvertListener() {
                    @Override
                    public void convertView(ViewHolder holder, BaseDialog dialog) {
                        // The decline button text changes in only two cases: consent not yet given
                        // while the listener is WelComeActivity, or consent given while
                        // WelComeActivity is the top activity. In either case isGo picks one of
                        // two decline strings; otherwise the layout's text stays.
                        boolean b = privacyClickOption instanceof WelComeActivity;
                        if (!MyApp.getInstance().getMmkv().decodeBool("isConsentAgree") && b) {
                            if (isGo) {
                                holder.setText(R.id.tv_qx, context.getResources().getString(R.string.jj_in_function));
                            } else {
                                holder.setText(R.id.tv_qx, context.getResources().getString(R.string.jj));
                            }
                        }
                        if (MyApp.getInstance().getMmkv().decodeBool("isConsentAgree") && AppManager.getInstance().isActivityTop(WelComeActivity.class, context)) {
                            if (isGo) {
                                holder.setText(R.id.tv_qx, context.getResources().getString(R.string.jj_in_function));
                            } else {
                                holder.setText(R.id.tv_qx, context.getResources().getString(R.string.jj));
                            }
                        }
                        // Closing and declining both dismiss first and report privacyNo, so the
                        // caller gets the same result from either.
                        holder.getView(R.id.iv_down).setOnClickListener(v -> {
                            dialog.dismiss();
                            privacyClickOption.privacyNo();
                        });
                        holder.getView(R.id.tv_qx).setOnClickListener(v -> {
                            dialog.dismiss();
                            privacyClickOption.privacyNo();
                        });
                        // Agreeing starts SDK setup: the WeChat API is created and registered,
                        // then aliSdkInit and initBugly run. privacyYes is called only after that,
                        // so the callback can rely on them having run.
                        holder.getView(R.id.tv_ty).setOnClickListener(v -> {
                            dialog.dismiss();
                            //初始化微信
                            MyApp.getInstance().setApi(WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID", true));
                            MyApp.getInstance().getApi().registerApp("YOUR_WECHAT_APP_ID");
                            //初始化支付宝
                            MyApp.getInstance().aliSdkInit("YOUR_ALI_SDK_SECRET");
                            //初始化-bugly
                            MyApp.getInstance().initBugly();
                            privacyClickOption.privacyYes();
                        });
                        TextView tvText = holder.getView(R.id.tv_content);
                        // Link ranges are found in the layout's own text. That text must contain
                        // at least three 《 marks with at least 12, 12 and 10 characters from each;
                        // a missing mark gives index -1 and setSpan throws.
                        String text = tvText.getText().toString();
                        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
                        spannableStringBuilder.append(text);
                        // First link: 12 characters starting at the first 《, opening type 0.
                        int startIndex = text.indexOf("《");
                        spannableStringBuilder.setSpan(new ClickableSpan() {
                            @Override
                            public void onClick(View widget) {
                                Intent intent = new Intent(context, ShowWebActivity.class);
                                Bundle bundle = new Bundle();
                                bundle.putInt("type", 0);
                                intent.putExtras(bundle);
                                context.startActivity(intent);
                            }

                            // Each time the link is drawn, updateDrawState sets the link color and
                            // removes the default underline.
                            @Override
                            public void updateDrawState(TextPaint ds) {
                                super.updateDrawState(ds);
                                ds.setColor(ContextCompat.getColor(context, R.color.AppColorBlue62));
                                ds.setUnderlineText(false); //设置文字是否带下划线
                            }
                        }, startIndex, startIndex + 12, 0);
                        // The second link is searched for after the first mark and covers 12
                        // characters, opening type 1.
                        int startIndex1 = text.indexOf("《", startIndex + 1);
                        spannableStringBuilder.setSpan(new ClickableSpan() {
                            @Override
                            public void onClick(View widget) {
                                Intent intent = new Intent(context, ShowWebActivity.class);
                                Bundle bundle = new Bundle();
                                bundle.putInt("type", 1);
                                intent.putExtras(bundle);
                                context.startActivity(intent);
                            }

                            @Override
                            public void updateDrawState(TextPaint ds) {
                                super.updateDrawState(ds);
                                ds.setColor(ContextCompat.getColor(context, R.color.AppColorBlue62));
                                ds.setUnderlineText(false); //设置文字是否带下划线
                            }
                        }, startIndex1, startIndex1 + 12, 0);
                        // The third link starts at the last 《 and covers 10 characters, opening
                        // type 2.
                        int startIndex2 = text.lastIndexOf("《");
                        spannableStringBuilder.setSpan(new ClickableSpan() {
                            @Override
                            public void onClick(View widget) {
                                Intent intent = new Intent(context, ShowWebActivity.class);
                                Bundle bundle = new Bundle();
                                bundle.putInt("type", 2);
                                intent.putExtras(bundle);
                                context.startActivity(intent);
                            }

                            @Override
                            public void updateDrawState(TextPaint ds) {
                                super.updateDrawState(ds);
                                ds.setColor(ContextCompat.getColor(context, R.color.AppColorBlue62));
                                ds.setUnderlineText(false); //设置文字是否带下划线
                            }
                        }, startIndex2, startIndex2 + 10, 0);
                        tvText.setMovementMethod(LinkMovementMethod.getInstance());
                        tvText.setText(spannableStringBuilder, TextView.BufferType.SPANNABLE);
                        // A transparent highlight hides the default tap highlight on a link.
                        tvText.setHighlightColor(ContextCompat.getColor(context, R.color.colorTransParent));
                    }
                })
                .setShowBottom(true)
                .setOutCancel(false)
                .setAnimStyle(R.style.share_pop_anmin)
                .show(ft);
    }

    /**
     * 播放控制页倍速弹窗
     */
    public void setSpeekFull(FragmentManager ft, Context context, float curSpeek, Window window) {
        // A right-side panel 200 dp wide at full height (-1 is MATCH_PARENT), with the right slide
        // animation; curSpeek goes to the adapter.
        final int[] height = new int[1];
        CommonDialog.newInstance().setLayoutId(R.layout.dialog_set_speek_full)
                .setConvertListener((viewHolder, commonDialog) -> {
                    // 8 is WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE; clearing it lets the
                    // dialog window take focus.
                    commonDialog.getDialog().getWindow().clearFlags(8);
                    height[0] = ((RelativeLayout) viewHolder.getView(R.id.rl_dialog)).getHeight();
                    // There is no cancel row here, so every tap reports its label and closes the
                    // panel.
                    List<String> datas = new ArrayList<>();
                    datas.add("0.8X");
                    datas.add("1.0X");
                    datas.add("1.25X");
                    datas.add("1.5X");
                    datas.add("2.0X");
                    RecyclerView recyclerView = viewHolder.getView(R.id.rv);
                    recyclerView.setLayoutManager(new LinearLayoutManager(context));
                    SpeekFullAdapter adapter = new SpeekFullAdapter(R.layout.item_set_speek_full, datas, curSpeek);
                    recyclerView.setAdapter(adapter);
                    adapter.setOnItemClickListener(new OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int i) {
                            speekItemClickOption.speek(datas.get(i));
                            commonDialog.dismiss();
                        }
                    });
                })
                .setOutCancel(true)
                .setShowRight(true)
                .setSize(DisplayUtil.dp2px(context, 200.0F), -1)
                .setAnimStyle(R.style.share_pop_right_anmin)
                .setIsFull(true)
                .show(ft);
    }

    /**
     * Must be called before either speed dialog reports a choice; the value stays on the shared
     * instance for later dialogs.
     */
    public void setSpeekItemClickOption(SpeekItemClickOption speekItemClickOption) {
        this.speekItemClickOption = speekItemClickOption;
    }

    /**
     * Writes the same field that ShowPrivacyDialog assigns.
     */
    public void setPrivacyClickOption(PrivacyClickOption privacyClickOption) {
        this.privacyClickOption = privacyClickOption;
    }

    /**
     * Receives the tapped label, for example 1.5X, as a string rather than a number.
     */
    public interface SpeekItemClickOption {
        void speek(String speek);
    }

    /**
     * Receives the filtered or full bean list and the dialog title when type is 0.
     */
    public interface PlayAudioOption {
        void play(List<AudioListBean> list, String title);
    }

    /**
     * Receives a JSON array of objects with id, name, playUrl, logo and seconds when type is not
     * 0.
     */
    public interface AiPlayOption {
        void play(String json);
    }

    /**
     * Replaces the shared instance; callers that already hold the old one keep using it.
     */
    public static void setInstance(DialogUtils instance) {
        DialogUtils.instance = instance;
    }

    /**
     * privacyNo follows closing or declining; privacyYes follows agreement, after SDK setup.
     */
    public interface PrivacyClickOption {
        void privacyNo();

        void privacyYes();
    }

    /**
     * Receives the picker's type together with the chosen entry's text.
     */
    public interface SelectTextStringOption {
        void getTextString(int type, String str);
    }
}
