/*
 * Binds the views of the note details header layout to typed, non-null fields, so callers can
 * reach each child without doing their own lookups. Either inflate method builds the layout and
 * hands the new root to bind, while bind on its own wraps a view hierarchy that already exists.
 * bind looks up forty-two child ids in a fixed order, stops at the first one that is absent, and
 * throws with that id's resource name, so an instance exists only when every field was found. The
 * root must be a LinearLayoutCompat, and every field is final and set once by the private
 * constructor.
 */
package com.quavivik.snail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavivik.snail.R;
import com.quavivik.snail.tool.ninegridview.NineGridView;
import com.quavivik.snail.video.MyItemVideo;
import com.yh.mvp.base.widget.IconView;

/**
 * Instances come only from bind, because the constructor is private, so a maintainer adding a view
 * must add a field, a constructor parameter, a lookup in bind and an argument in the constructor
 * call together.
 */
public final class NoteDetailsHeadBinding implements ViewBinding {
  /**
   * The view bind received, cast to LinearLayoutCompat. It is never one of the looked-up children
   * and is exposed only through getRoot.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView audioLeftTime;

  @NonNull
  public final TextView audioRightTime;

  @NonNull
  public final TextView commentNum;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView contentTogetherReadExperience;

  @NonNull
  public final TextView contentTogetherReadTime;

  /**
   * Typed as MyItemVideo, so if the view under R.id.details_video is of another class, bind fails
   * with ClassCastException instead of the missing-view exception.
   */
  @NonNull
  public final MyItemVideo detailsVideo;

  @NonNull
  public final TextView helpNum;

  @NonNull
  public final TextView helpTime;

  @NonNull
  public final ImageView isChoiceness;

  @NonNull
  public final IconView ivLikes;

  @NonNull
  public final ImageView ivLikesNum;

  @NonNull
  public final IconView ivPlay;

  /**
   * likes, rvComment and togetherReadBooks are all RecyclerViews that are only located here; no
   * adapter or layout manager is set on them by this class.
   */
  @NonNull
  public final RecyclerView likes;

  @NonNull
  public final LinearLayoutCompat llComment;

  @NonNull
  public final LinearLayoutCompat llLike;

  @NonNull
  public final LinearLayoutCompat llReadTime;

  /**
   * Typed as NineGridView, so the class check described for detailsVideo applies here too.
   */
  @NonNull
  public final NineGridView ngv;

  @NonNull
  public final TextView readingTimes;

  @NonNull
  public final RelativeLayout rlLikes;

  @NonNull
  public final RelativeLayout rlTogetherReadBooks;

  @NonNull
  public final RelativeLayout rlTogetherReadExperience;

  @NonNull
  public final RelativeLayout rlTogetherReadTime;

  @NonNull
  public final RelativeLayout rlTogetherReadVoice;

  @NonNull
  public final RecyclerView rvComment;

  /**
   * Only located by bind; no range, progress or listener is set on it here.
   */
  @NonNull
  public final SeekBar seekProgress;

  @NonNull
  public final LinearLayoutCompat showMoreComment;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView titleTogetherReadBooks;

  @NonNull
  public final TextView titleTogetherReadExperience;

  @NonNull
  public final TextView titleTogetherReadTime;

  @NonNull
  public final TextView titleTogetherReadVoice;

  @NonNull
  public final RecyclerView togetherReadBooks;

  @NonNull
  public final TextView tvCommentMore;

  @NonNull
  public final TextView tvLikeList;

  @NonNull
  public final TextView tvLikes;

  @NonNull
  public final TextView tvRecommendTitle;

  /**
   * vReadTime and the four vTogetherRead fields below are plain Views, so any view class under
   * their ids is accepted and only an absent id can make bind fail for them.
   */
  @NonNull
  public final View vReadTime;

  @NonNull
  public final View vTogetherReadBooks;

  @NonNull
  public final View vTogetherReadExperience;

  @NonNull
  public final View vTogetherReadTime;

  @NonNull
  public final View vTogetherReadVoice;

  /**
   * Called only from bind after every lookup has succeeded, so it stores its arguments without
   * checks. Many parameters share a type, so an argument swapped in the call in bind would still
   * compile and would silently bind the wrong view to a field.
   */
  private NoteDetailsHeadBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView audioLeftTime, @NonNull TextView audioRightTime,
      @NonNull TextView commentNum, @NonNull TextView content,
      @NonNull TextView contentTogetherReadExperience, @NonNull TextView contentTogetherReadTime,
      @NonNull MyItemVideo detailsVideo, @NonNull TextView helpNum, @NonNull TextView helpTime,
      @NonNull ImageView isChoiceness, @NonNull IconView ivLikes, @NonNull ImageView ivLikesNum,
      @NonNull IconView ivPlay, @NonNull RecyclerView likes,
      @NonNull LinearLayoutCompat llComment, @NonNull LinearLayoutCompat llLike,
      @NonNull LinearLayoutCompat llReadTime, @NonNull NineGridView ngv,
      @NonNull TextView readingTimes, @NonNull RelativeLayout rlLikes,
      @NonNull RelativeLayout rlTogetherReadBooks,
      @NonNull RelativeLayout rlTogetherReadExperience,
      @NonNull RelativeLayout rlTogetherReadTime,
      @NonNull RelativeLayout rlTogetherReadVoice, @NonNull RecyclerView rvComment,
      @NonNull SeekBar seekProgress, @NonNull LinearLayoutCompat showMoreComment,
      @NonNull TextView title, @NonNull TextView titleTogetherReadBooks,
      @NonNull TextView titleTogetherReadExperience, @NonNull TextView titleTogetherReadTime,
      @NonNull TextView titleTogetherReadVoice, @NonNull RecyclerView togetherReadBooks,
      @NonNull TextView tvCommentMore, @NonNull TextView tvLikeList, @NonNull TextView tvLikes,
      @NonNull TextView tvRecommendTitle, @NonNull View vReadTime,
      @NonNull View vTogetherReadBooks, @NonNull View vTogetherReadExperience,
      @NonNull View vTogetherReadTime, @NonNull View vTogetherReadVoice) {
    this.rootView = rootView;
    this.audioLeftTime = audioLeftTime;
    this.audioRightTime = audioRightTime;
    this.commentNum = commentNum;
    this.content = content;
    this.contentTogetherReadExperience = contentTogetherReadExperience;
    this.contentTogetherReadTime = contentTogetherReadTime;
    this.detailsVideo = detailsVideo;
    this.helpNum = helpNum;
    this.helpTime = helpTime;
    this.isChoiceness = isChoiceness;
    this.ivLikes = ivLikes;
    this.ivLikesNum = ivLikesNum;
    this.ivPlay = ivPlay;
    this.likes = likes;
    this.llComment = llComment;
    this.llLike = llLike;
    this.llReadTime = llReadTime;
    this.ngv = ngv;
    this.readingTimes = readingTimes;
    this.rlLikes = rlLikes;
    this.rlTogetherReadBooks = rlTogetherReadBooks;
    this.rlTogetherReadExperience = rlTogetherReadExperience;
    this.rlTogetherReadTime = rlTogetherReadTime;
    this.rlTogetherReadVoice = rlTogetherReadVoice;
    this.rvComment = rvComment;
    this.seekProgress = seekProgress;
    this.showMoreComment = showMoreComment;
    this.title = title;
    this.titleTogetherReadBooks = titleTogetherReadBooks;
    this.titleTogetherReadExperience = titleTogetherReadExperience;
    this.titleTogetherReadTime = titleTogetherReadTime;
    this.titleTogetherReadVoice = titleTogetherReadVoice;
    this.togetherReadBooks = togetherReadBooks;
    this.tvCommentMore = tvCommentMore;
    this.tvLikeList = tvLikeList;
    this.tvLikes = tvLikes;
    this.tvRecommendTitle = tvRecommendTitle;
    this.vReadTime = vReadTime;
    this.vTogetherReadBooks = vTogetherReadBooks;
    this.vTogetherReadExperience = vTogetherReadExperience;
    this.vTogetherReadTime = vTogetherReadTime;
    this.vTogetherReadVoice = vTogetherReadVoice;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static NoteDetailsHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes get no LayoutParams from a container, and the
    // result is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoteDetailsHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate from attaching, so it returns the inflated root rather than
    // parent, while a non-null parent still supplies LayoutParams. Attaching is done by hand below
    // so that bind always gets the root itself.
    View root = inflater.inflate(R.layout.note_details_head, parent, false);
    if (attachToParent) {
      // Appends the root as parent's last child, using the LayoutParams set during inflation.
      parent.addView(root);
    }
    // If a lookup fails, bind throws after the root may already have been added to parent.
    return bind(root);
  }

  @NonNull
  public static NoteDetailsHeadBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this block while id still holds the id that failed, and the
    // return at its end is the only way to leave it without an exception. For example, if content
    // and title are both missing, the break happens with id equal to R.id.content, because content
    // is checked first, and title is never looked up.
    missingId: {
      id = R.id.audio_left_time;
      // Assigning to a TextView checks the found view's class, so a view of another class under
      // this id throws ClassCastException rather than reaching the named exception below.
      TextView audioLeftTime = ViewBindings.findChildViewById(rootView, id);
      if (audioLeftTime == null) {
        break missingId;
      }

      id = R.id.audio_right_time;
      TextView audioRightTime = ViewBindings.findChildViewById(rootView, id);
      if (audioRightTime == null) {
        break missingId;
      }

      id = R.id.comment_num;
      TextView commentNum = ViewBindings.findChildViewById(rootView, id);
      if (commentNum == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.content_together_read_experience;
      TextView contentTogetherReadExperience = ViewBindings.findChildViewById(rootView, id);
      if (contentTogetherReadExperience == null) {
        break missingId;
      }

      id = R.id.content_together_read_time;
      TextView contentTogetherReadTime = ViewBindings.findChildViewById(rootView, id);
      if (contentTogetherReadTime == null) {
        break missingId;
      }

      // The lookup order here decides which id is reported when several are missing, so reordering
      // these blocks changes the error message but not which layouts bind successfully.
      id = R.id.details_video;
      MyItemVideo detailsVideo = ViewBindings.findChildViewById(rootView, id);
      if (detailsVideo == null) {
        break missingId;
      }

      id = R.id.help_num;
      TextView helpNum = ViewBindings.findChildViewById(rootView, id);
      if (helpNum == null) {
        break missingId;
      }

      id = R.id.help_time;
      TextView helpTime = ViewBindings.findChildViewById(rootView, id);
      if (helpTime == null) {
        break missingId;
      }

      id = R.id.is_choiceness;
      ImageView isChoiceness = ViewBindings.findChildViewById(rootView, id);
      if (isChoiceness == null) {
        break missingId;
      }

      id = R.id.iv_likes;
      IconView ivLikes = ViewBindings.findChildViewById(rootView, id);
      if (ivLikes == null) {
        break missingId;
      }

      id = R.id.iv_likes_num;
      ImageView ivLikesNum = ViewBindings.findChildViewById(rootView, id);
      if (ivLikesNum == null) {
        break missingId;
      }

      id = R.id.iv_play;
      IconView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      // Because likes, rvComment and togetherReadBooks share a type, a layout that swapped their
      // ids would still bind without error.
      id = R.id.likes;
      RecyclerView likes = ViewBindings.findChildViewById(rootView, id);
      if (likes == null) {
        break missingId;
      }

      id = R.id.ll_comment;
      LinearLayoutCompat llComment = ViewBindings.findChildViewById(rootView, id);
      if (llComment == null) {
        break missingId;
      }

      id = R.id.ll_like;
      LinearLayoutCompat llLike = ViewBindings.findChildViewById(rootView, id);
      if (llLike == null) {
        break missingId;
      }

      id = R.id.ll_read_time;
      LinearLayoutCompat llReadTime = ViewBindings.findChildViewById(rootView, id);
      if (llReadTime == null) {
        break missingId;
      }

      // Matching is by id alone, so any NineGridView carrying R.id.ngv anywhere below the root
      // satisfies this step.
      id = R.id.ngv;
      NineGridView ngv = ViewBindings.findChildViewById(rootView, id);
      if (ngv == null) {
        break missingId;
      }

      id = R.id.reading_times;
      TextView readingTimes = ViewBindings.findChildViewById(rootView, id);
      if (readingTimes == null) {
        break missingId;
      }

      id = R.id.rl_likes;
      RelativeLayout rlLikes = ViewBindings.findChildViewById(rootView, id);
      if (rlLikes == null) {
        break missingId;
      }

      id = R.id.rl_together_read_books;
      RelativeLayout rlTogetherReadBooks = ViewBindings.findChildViewById(rootView, id);
      if (rlTogetherReadBooks == null) {
        break missingId;
      }

      id = R.id.rl_together_read_experience;
      RelativeLayout rlTogetherReadExperience = ViewBindings.findChildViewById(rootView, id);
      if (rlTogetherReadExperience == null) {
        break missingId;
      }

      id = R.id.rl_together_read_time;
      RelativeLayout rlTogetherReadTime = ViewBindings.findChildViewById(rootView, id);
      if (rlTogetherReadTime == null) {
        break missingId;
      }

      id = R.id.rl_together_read_voice;
      RelativeLayout rlTogetherReadVoice = ViewBindings.findChildViewById(rootView, id);
      if (rlTogetherReadVoice == null) {
        break missingId;
      }

      id = R.id.rv_comment;
      RecyclerView rvComment = ViewBindings.findChildViewById(rootView, id);
      if (rvComment == null) {
        break missingId;
      }

      // A missing seek_progress is reported only if every id checked before it was found.
      id = R.id.seek_progress;
      SeekBar seekProgress = ViewBindings.findChildViewById(rootView, id);
      if (seekProgress == null) {
        break missingId;
      }

      id = R.id.show_more_comment;
      LinearLayoutCompat showMoreComment = ViewBindings.findChildViewById(rootView, id);
      if (showMoreComment == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_together_read_books;
      TextView titleTogetherReadBooks = ViewBindings.findChildViewById(rootView, id);
      if (titleTogetherReadBooks == null) {
        break missingId;
      }

      id = R.id.title_together_read_experience;
      TextView titleTogetherReadExperience = ViewBindings.findChildViewById(rootView, id);
      if (titleTogetherReadExperience == null) {
        break missingId;
      }

      id = R.id.title_together_read_time;
      TextView titleTogetherReadTime = ViewBindings.findChildViewById(rootView, id);
      if (titleTogetherReadTime == null) {
        break missingId;
      }

      id = R.id.title_together_read_voice;
      TextView titleTogetherReadVoice = ViewBindings.findChildViewById(rootView, id);
      if (titleTogetherReadVoice == null) {
        break missingId;
      }

      id = R.id.together_read_books;
      RecyclerView togetherReadBooks = ViewBindings.findChildViewById(rootView, id);
      if (togetherReadBooks == null) {
        break missingId;
      }

      id = R.id.tv_comment_more;
      TextView tvCommentMore = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentMore == null) {
        break missingId;
      }

      id = R.id.tv_like_list;
      TextView tvLikeList = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeList == null) {
        break missingId;
      }

      id = R.id.tv_likes;
      TextView tvLikes = ViewBindings.findChildViewById(rootView, id);
      if (tvLikes == null) {
        break missingId;
      }

      id = R.id.tv_recommend_title;
      TextView tvRecommendTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommendTitle == null) {
        break missingId;
      }

      id = R.id.v_read_time;
      // No class can fail here, since the target type is View.
      View vReadTime = ViewBindings.findChildViewById(rootView, id);
      if (vReadTime == null) {
        break missingId;
      }

      id = R.id.v_together_read_books;
      View vTogetherReadBooks = ViewBindings.findChildViewById(rootView, id);
      if (vTogetherReadBooks == null) {
        break missingId;
      }

      id = R.id.v_together_read_experience;
      View vTogetherReadExperience = ViewBindings.findChildViewById(rootView, id);
      if (vTogetherReadExperience == null) {
        break missingId;
      }

      id = R.id.v_together_read_time;
      View vTogetherReadTime = ViewBindings.findChildViewById(rootView, id);
      if (vTogetherReadTime == null) {
        break missingId;
      }

      // Last lookup: once it passes, every local is non-null for the constructor call.
      id = R.id.v_together_read_voice;
      View vTogetherReadVoice = ViewBindings.findChildViewById(rootView, id);
      if (vTogetherReadVoice == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayoutCompat, and that check
      // comes only after all the lookups have succeeded.
      return new NoteDetailsHeadBinding((LinearLayoutCompat) rootView, audioLeftTime,
          audioRightTime, commentNum, content, contentTogetherReadExperience,
          contentTogetherReadTime, detailsVideo, helpNum, helpTime, isChoiceness, ivLikes,
          ivLikesNum, ivPlay, likes, llComment, llLike, llReadTime, ngv, readingTimes, rlLikes,
          rlTogetherReadBooks, rlTogetherReadExperience, rlTogetherReadTime, rlTogetherReadVoice,
          rvComment, seekProgress, showMoreComment, title, titleTogetherReadBooks,
          titleTogetherReadExperience, titleTogetherReadTime, titleTogetherReadVoice,
          togetherReadBooks, tvCommentMore, tvLikeList, tvLikes, tvRecommendTitle, vReadTime,
          vTogetherReadBooks, vTogetherReadExperience, vTogetherReadTime, vTogetherReadVoice);
    }
    // Reached only through a break, with id holding the first id whose lookup failed;
    // getResourceName turns it into the full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers need no catch clause, and its message names the view that
    // was absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
