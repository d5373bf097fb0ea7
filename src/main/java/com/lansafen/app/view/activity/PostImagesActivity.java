/*
 * Shows the images of one post in a ViewPager together with its text, like state and like and
 * comment counts, all taken from the PostModel passed under "POST_MODEL". Like and unlike requests
 * go through PostViewModel; their LiveData observers change the held model in place through
 * setPostLikeStatus and redraw through setDetailsOnViews. The post's owner gets an options menu
 * whose dialog leads to an edit in NewPostActivity or a confirmed delete, and either one finishes
 * this screen with an OPERATION result. Back and up return the model with RESULT_OK once a like or
 * unlike response has changed it.
 */
package com.lansafen.app.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.lansafen.app.R;
import com.lansafen.app.bl.listeners.YesCancelListener;
import com.lansafen.app.bl.model.PostModel;
import com.lansafen.app.bl.viewmodels.PostViewModel;
import com.lansafen.app.constants.ExtraIntent;
import com.lansafen.app.constants.MessageType;
import com.lansafen.app.helpers.InterenetCheckUtils;
import com.lansafen.app.view.RAApplication;
import com.lansafen.app.view.adapter.PostImagesViewPagerAdapter;
import com.lansafen.app.view.fragment.PostImagesDialogFragment;
import com.lansafen.app.view.viewgenerator.AlertDialogGenerator;

import org.apache.commons.lang3.StringEscapeUtils;

import timber.log.Timber;

/**
 * Activity for See Full Size image
 */
public class PostImagesActivity extends RAAppCompatActivity implements PostImagesDialogFragment.ItemClickListner {

  @BindView(R.id.viewPager)
  ViewPager viewPager;
  @BindView(R.id.tv_likes_count)
  TextView tv_likes_count;
  @BindView(R.id.tv_comments_count)
  TextView tv_comments_count;
  @BindView(R.id.tv_share_count)
  TextView tv_share_count;
  @BindView(R.id.tv_post_content)
  TextView tv_post_content;

  @BindView(R.id.comments_ll)
  LinearLayout comments_ll;

  @BindView(R.id.comment_iv)
  ImageView comment_iv;
  @BindView(R.id.like_iv)
  ImageView like_iv;

  @BindView(R.id.like_tv)
  TextView like_tv;
  private PostViewModel mPostViewModel;
  /**
   * Stays -1 until a like response stores its id; setPostLikeStatus reads it only when switching
   * to liked, so the unlike observer passing it does not affect the stored id.
   */
  private int mPostLikeId = -1;
  /**
   * Set by a like or unlike response; back and up then return the changed model with RESULT_OK.
   */
  private boolean mPostEdited;

  /**
   * The model read from the intent; like and unlike responses change it in place, and it is what
   * back, up and a finished edit send back.
   */
  private PostModel mPostModel;
  private PostImagesViewPagerAdapter mPostImagesViewPagerAdapter;
  /**
   * Kept in a field so the yes and cancel callbacks can dismiss the dialog that holds them.
   */
  private AlertDialog mAlertDialogDelete;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_post_images);
    setupToolBar("");
    // ViewModelProviders.of(this) gives a PostViewModel scoped to this activity and kept across
    // configuration changes.
    mPostViewModel = ViewModelProviders.of(this).get(PostViewModel.class);
    attachObserver(mPostViewModel);

    // "POST_MODEL" is the same key this activity uses when it starts the likes, comments and share
    // screens.
    mPostModel = (PostModel) getIntent().getSerializableExtra("POST_MODEL");
    if (mPostModel != null) {
      mPostImagesViewPagerAdapter = new PostImagesViewPagerAdapter(mPostModel.getPost_image(), this);
      viewPager.setAdapter(mPostImagesViewPagerAdapter);
      viewPager.addOnPageChangeListener(viewPagerPageChangeListener);
      // Starts on the first image with no scroll animation.
      viewPager.setCurrentItem(0, false);
      setDetailsOnViews();
    }
    // Only a warning; nothing below is skipped when offline.
    if (!InterenetCheckUtils.isNetworkAvailable(PostImagesActivity.this)) {
      showSnackbar("Please check your internet connection and try again!", MessageType.NO_INTERNET_ERROR);
    }
  }


  ViewPager.OnPageChangeListener viewPagerPageChangeListener = new ViewPager.OnPageChangeListener() {

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
  };

  @OnClick({R.id.tv_comments_count, R.id.tv_likes_count})
  public void onClickTextViews(TextView tv) {

    switch (tv.getId()) {

      case R.id.tv_likes_count:

        // The likes list opens only when someone has liked the post: a count of 0 leaves the tap
        // with no effect, while 3 opens PostLikesActivity.
        if (mPostModel.getPost_liked_count() > 0) {
          Intent intent = new Intent(PostImagesActivity.this, PostLikesActivity.class);
          intent.putExtra("POST_MODEL", mPostModel);
          startActivity(intent);
        }

        break;
      case R.id.tv_comments_count:
        Intent intent = new Intent(PostImagesActivity.this, CommentsActivity.class);
        intent.putExtra("POST_MODEL", mPostModel);
        startActivity(intent);

        break;

      default:
        Timber.v("count");
        break;
    }

  }

  @OnClick({R.id.comments_ll, R.id.like_ll, R.id.share_ll})
  public void onClickLinearLayouts(LinearLayout ll) {

    switch (ll.getId()) {
      case R.id.like_ll:
        // Status 0 sends a like for the logged-in profile and status 1 an unlike by the stored
        // like id; any other value sends nothing. Views change only when the view model's response
        // reaches the observers set up in attachObserver.
        if (mPostModel.getPost_like_status() == 0) {
          mPostViewModel.likePost(RAApplication.getLoggedInPrefProfileId(), mPostModel.getPost_id());

        } else if (mPostModel.getPost_like_status() == 1) {
          mPostViewModel.unLikePost(mPostModel.getPost_like_id());

        }
        break;
      case R.id.share_ll:

        Intent shareIntent = new Intent(PostImagesActivity.this, SharePostActivity.class);
        shareIntent.putExtra("POST_MODEL", mPostModel);
        startActivityForResult(shareIntent, ExtraIntent.POST_SHARE_ACTIVITY);
        break;
      case R.id.comments_ll:

        Intent intent = new Intent(PostImagesActivity.this, CommentsActivity.class);
        intent.putExtra("POST_MODEL", mPostModel);
        startActivity(intent);

        break;

      default:
        Timber.v("share");
        break;
    }
  }

  /**
   * Initialize/set details on views
   */
  private void setDetailsOnViews() {


    if (mPostModel.getPost_content() != null) {
      // unescapeJava turns stored escapes into characters, e.g. "Hi\\nthere" shows on two lines.
      // Text with an invalid escape, such as a typed path, is shown as stored.
      String content = "" + mPostModel.getPost_content();
      try {
        content = StringEscapeUtils.unescapeJava(content);
      } catch (IllegalArgumentException e) {
      }
      tv_post_content.setText(content);

    } else {
      tv_post_content.setVisibility(View.GONE);
    }

    // Any status other than 1 shows the white heart and "Like".
    if(mPostModel.getPost_like_status() == 1) {
      like_iv.setImageDrawable(getResources().getDrawable(R.drawable.ic_like_heart_red));
      like_tv.setText("Liked");
    } else {
      like_iv.setImageDrawable(getResources().getDrawable(R.drawable.ic_like_white));
      like_tv.setText("Like");
    }
    // Singular only for exactly one: 0 gives "0 Likes", 1 gives "1 Like", 2 gives "2 Likes".
    if(mPostModel.getPost_liked_count() == 1) {
      tv_likes_count.setText(mPostModel.getPost_liked_count()+" Like");
    } else {
      tv_likes_count.setText(mPostModel.getPost_liked_count()+" Likes");
    }

    if (mPostModel != null) {

      // Posts whose source is "normal" take the comment count from the first entry of
      // getAllcountmodel, and other posts take it from the first entry of getShare_all_count; when
      // that list is null the count text is left as it was. The same singular rule applies, so a
      // count of 1 shows "1 Comment".
      if (mPostModel.getPost_source().equals("normal")) {
        Timber.v("---comment_if");
        if (mPostModel.getAllcountmodel() != null) {
          if (mPostModel.getAllcountmodel().get(0).getAll_comment() == 1) {
            tv_comments_count.setText(mPostModel.getAllcountmodel().get(0).getAll_comment() + " Comment");
          } else {
            tv_comments_count.setText(mPostModel.getAllcountmodel().get(0).getAll_comment() + " Comments");
          }
        }


      } else {
        Timber.v("---comment_else");
        if (mPostModel.getShare_all_count() != null) {
          if (mPostModel.getShare_all_count().get(0).getAll_comment() == 1) {
            tv_comments_count.setText(mPostModel.getShare_all_count().get(0).getAll_comment() + " Comment");
          } else {
            tv_comments_count.setText(mPostModel.getShare_all_count().get(0).getAll_comment() + " Comments");
          }
        }

      }

    }
  }

  /**
   * Attach observer to observe live response from view model
   *
   * @param vm PostViewModel
   */
  private void attachObserver(PostViewModel vm) {
    super.attachObserver(vm);

    // A like response marks the model edited and records the new like id before flipping the
    // model; with status 0 and 4 likes it becomes status 1, the response's id and 5 likes.
    mPostViewModel.getLikePostLiveData().observe(this, likeApiResponse -> {
      mPostEdited = true;
      mPostLikeId = likeApiResponse.getPost_like_id();
      setPostLikeStatus(mPostLikeId, mPostModel.getPost_like_status());
      setDetailsOnViews();
    });

    // Skips registering when the LiveData already has an observer, so a repeated attachObserver on
    // the same view model adds no second handler.
    if (!mPostViewModel.getUnLikePostLiveData().hasObservers()) {
      mPostViewModel.getUnLikePostLiveData().observe(this, apiResponse -> {
        mPostEdited = true;
        // Passes the status from before the change, so a liked post with 5 likes becomes unliked
        // with like id 0 and 4 likes.
        setPostLikeStatus(mPostLikeId, (mPostModel.getPost_like_status()));
      });
    }

    if (!mPostViewModel.getDeletePostLiveData().hasObservers()) {
      mPostViewModel.getDeletePostLiveData().observe(this, deletePostResponse -> {
        showSnackbar("Deleted Successfully", MessageType.INFO);
        Handler handler;
        // new Handler() binds to the current thread's looper, which is the main thread here
        // because LiveData observers are called there, so the Runnable may call setResult and
        // finish.
        handler = new Handler();
        // The result is set after a 1000 ms delay, which leaves the snackbar on screen for that
        // second before finish.
        handler.postDelayed(new Runnable() {
          @Override
          public void run() {
            Intent intent = new Intent();
            intent.putExtra(ExtraIntent.OPERATION, ExtraIntent.OPERATION_DELETE);
            setResult(Activity.RESULT_OK, intent);
            finish();
          }
        }, 1000);


      });
    }
  }

  /**
   * Set post like status for post which is liked or disliked by user
   *
   * @param likeId        Local field for post like id
   * @param likeStatus    Local field for post like status 1 for like and 0 unlike
   */
  public void setPostLikeStatus(int likeId, int likeStatus) {

    // Toggles from the status passed in rather than from the response: 1 becomes unliked with id 0
    // and one fewer like, and anything else becomes liked with likeId and one more like.
    if (likeStatus == 1) {
      mPostModel.setPost_like_status(0);
      mPostModel.setPost_like_id(0);
      mPostModel.setPost_liked_count(mPostModel.getPost_liked_count() - 1);
    } else {

      mPostModel.setPost_like_status(1);
      mPostModel.setPost_like_id(likeId);
      mPostModel.setPost_liked_count(mPostModel.getPost_liked_count() + 1);
    }

    setDetailsOnViews();
  }


  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    // Inflate the menu; this adds items to the action bar if it is present.
    getMenuInflater().inflate(R.menu.options_3_dots_menu, menu);

    // The options item stays only for the owner, and only when post_has_type is not 1.
    if (!RAApplication.isOwner(mPostModel.getPost_profile_id()) || mPostModel.getPost_has_type() == 1) {
      MenuItem item = menu.findItem(R.id.action_options);
      item.setVisible(false);
    }
    return true;
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {

    if (item.getItemId() == R.id.action_options) {

      if (RAApplication.isOwner(mPostModel.getPost_profile_id())) {
        // This activity is the fragment's ItemClickListner; its edit and delete choices are
        // handled by onClickEditCaption and onClickDeletePost below.
        PostImagesDialogFragment dialogFragment = PostImagesDialogFragment.newInstance(PostImagesActivity.this, null, null);
        FragmentManager fm = getSupportFragmentManager();
        if (fm != null)
          dialogFragment.show(fm, "Choose");
      } else {
        showSnackbar("This in not your post", MessageType.VALIDATION_ERROR);
      }
      return true;
    }
    return super.onOptionsItemSelected(item);
  }

  @Override
  public void onBackPressed() {
    // Returns the model only when a like or unlike response changed it; otherwise back behaves
    // normally.
    if (mPostEdited) {
      Intent intent = new Intent();
      intent.putExtra(ExtraIntent.OBJECT, mPostModel);
      setResult(Activity.RESULT_OK, intent);
      finish();
    } else
      super.onBackPressed();
  }

  @Override
  public boolean onSupportNavigateUp() {
    // When the model was edited, the result is set and finish requested before super runs, so the
    // caller receives the changed model.
    if (mPostEdited) {
      Intent intent = new Intent();
      intent.putExtra(ExtraIntent.OBJECT, mPostModel);
      setResult(Activity.RESULT_OK, intent);
      finish();
    }
    return super.onSupportNavigateUp();

  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);

    // 100 is the request code onClickEditCaption uses; on RESULT_OK the model held here, not
    // anything in data, is returned with OPERATION_EDIT.
    if (requestCode == 100) {
      if (resultCode == Activity.RESULT_OK) {
        Intent intent = new Intent();
        intent.putExtra(ExtraIntent.OBJECT, mPostModel);
        intent.putExtra(ExtraIntent.OPERATION, ExtraIntent.OPERATION_EDIT);
        setResult(Activity.RESULT_OK, intent);
        finish();
      }
    }
  }

  @Override
  public void onClickEditCaption(RecyclerView.ViewHolder viewHolder, Object object) {
    Intent intent = new Intent(PostImagesActivity.this, NewPostActivity.class);
    intent.putExtra(ExtraIntent.OBJECT, mPostModel);
    startActivityForResult(intent, 100);
  }

  @Override
  public void onClickDeletePost(RecyclerView.ViewHolder viewHolder, Object object) {
    AlertDialogGenerator alertDialogGenerator = new AlertDialogGenerator();
    mAlertDialogDelete = AlertDialogGenerator.withYesCancel(mContext,
      "Delete",
      "Are you sure you want to delete this image?",
      new YesCancelListener() {
        @Override
        public void onClickYes() {

          // Any source other than "normal", ignoring case, is deleted as a shared post.
          if (!mPostModel.getPost_source().equalsIgnoreCase("normal")) {
            mPostViewModel.deleteSharedPost(mPostModel.getPost_id());
          } else {
            mPostViewModel.deletePost(mPostModel.getPost_id());
          }
          // The dialog closes as soon as the request is sent; success is reported by the delete
          // observer in attachObserver.
          mAlertDialogDelete.dismiss();
        }

        @Override
        public void onClickCancel() {
          mAlertDialogDelete.dismiss();
        }
      });
  }
}
