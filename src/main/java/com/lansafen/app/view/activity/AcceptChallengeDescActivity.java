/*
 * Runs the accept-a-challenge flow: when launched with a POST_MODEL extra it records a video,
 * sends it through a trimming screen, compresses or delays it by size, and uploads it through
 * PostViewModel, whose observer stores the returned upload id. The share-with field offers '@'
 * mention suggestions. Picking one fills the parallel tagUserName and tagName lists in text order,
 * and ontextChange drops entries as mentions are deleted and requests new suggestions. Publishing
 * needs that upload id and a description, turns mentions into profile links, and calls
 * createChallenge; its observer opens the share screen and finishes this activity.
 */
package com.lansafen.app.view.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.Spannable;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.otaliastudios.autocomplete.Autocomplete;
import com.otaliastudios.autocomplete.AutocompleteCallback;
import com.otaliastudios.autocomplete.CharPolicy;
import com.lansafen.app.R;
import com.lansafen.app.bl.model.ModelUtil;
import com.lansafen.app.bl.model.PostModel;
import com.lansafen.app.bl.model.TagListModel;
import com.lansafen.app.bl.storage.RASharedPreferenceManager;
import com.lansafen.app.bl.viewmodels.ConnectionsViewModel;
import com.lansafen.app.bl.viewmodels.CreateTipsViewModel;
import com.lansafen.app.bl.viewmodels.PostViewModel;
import com.lansafen.app.constants.MessageType;
import com.lansafen.app.helpers.FormValidator;
import com.lansafen.app.view.RAApplication;
import com.lansafen.app.view.helpers.ProgressRequestBody;
import com.lansafen.app.view.viewgenerator.views.UserPresenter;
import com.vincent.videocompressor.VideoCompress;

import java.io.File;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import timber.log.Timber;

public class AcceptChallengeDescActivity extends RAAppCompatActivity implements UserPresenter.OnTextChangetListner, ProgressRequestBody.UploadCallbacks {

    @BindView(R.id.tips_desc_et)
    EditText tips_desc_et;
    @BindView(R.id.tips_share_with_et)
    EditText tips_share_with_et;
    @BindView(R.id.publish_btn)
    Button publish_btn;

    private Map<String, String> queryMap;
    private ProgressDialog progressDialog;
    /**
     * Request code for the recording screen; the trimming screen uses 52.
     */
    static final int REQUEST_VIDEO_CAPTURE = 85;
    private CreateTipsViewModel mViewModel;
    private PostViewModel mPostViewModel;
    private ConnectionsViewModel mConnectionsViewModel;
    private Autocomplete mentionsAutocomplete;
    private String tag_content_string = "";
    /**
     * Static, so one list is shared by every instance; the tag-list observer clears and refills it
     * on each non-null response.
     */
    public static ArrayList<TagListModel> tagListModels = new ArrayList<>();
    /**
     * tagUserName and tagName are parallel: entry i of each belongs to the i-th '@' mention in the
     * share-with text.
     */
    private ArrayList<String> tagUserName = new ArrayList<>();
    private ArrayList<String> tagName = new ArrayList<>();
    /**
     * Display name of the last mention written by addTagToCommentText, kept in the field so the
     * following words of that name can be skipped.
     */
    private String previoustagString = "";
    private boolean isAcceptChallange = false;
    /**
     * Share-with text as it stood right after the last mention was picked; ontextChange compares
     * against it.
     */
    private String html_content_string;
    /**
     * Stays 0 until the upload observer fires. Publishing is refused while it is 0.
     */
    private int uploadedVideoID = 0;
    private boolean checkTagRepeat;
    /**
     * Number of '@' segments in the text at the last insertion that set checkTagRepeat.
     */
    private  int previoustagSize;
    /**
     * Cursor position at the last text change while mentions existed; a smaller current position
     * signals a deletion.
     */
    private  int previousCursorSelection;
    private String[] previousTagArray;
    /**
     * Path of the trimmed video before compression, handed to the share screen.
     */
    private String sharepath;
    private int video_Id;
    private String challenge_video_path;
    /**
     * The accepted post; its first tip supplies the heading, the tip id and the share name.
     */
    private PostModel mPostModel;
    private String tips_hashtag;
    private String tips_description;
    private String tips_sharewith;
    private boolean formOk;
    private String mErrorMsg;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_accept_challenge_desc);
        ButterKnife.bind(this);
        setupToolBar("Accept Challenge");
        mConnectionsViewModel = ViewModelProviders.of(this).get(ConnectionsViewModel.class);
        attachObserver(mConnectionsViewModel);
        mViewModel = ViewModelProviders.of(this).get(CreateTipsViewModel.class);
        attachObserver(mViewModel);
        mPostViewModel = ViewModelProviders.of(this).get(PostViewModel.class);
        attachObserver(mPostViewModel);
        // Only this branch creates queryMap and mPostModel. Without the extra no recording starts,
        // uploadedVideoID stays 0, and publishChallange returns before touching either.
        if (getIntent().hasExtra("POST_MODEL")) {
            isAcceptChallange = true;
            queryMap = new HashMap<>();
            mPostModel = (PostModel) getIntent().getSerializableExtra("POST_MODEL");
            // Recording comes first; onActivityResult then chains trimming, compression and
            // upload.
            Intent intent = new Intent(AcceptChallengeDescActivity.this, RecordVideoActivity.class);
            startActivityForResult(intent, REQUEST_VIDEO_CAPTURE);
        }

        publish_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                publishChallange();
            }
        });
        setupMentionsAutocomplete();
    }

    /**
     * Also captures tips_sharewith, which addTagToCommentText reads, so this must run before that
     * method.
     */
    private boolean validateData() {
        tips_description = tips_desc_et.getText().toString().trim();
        tips_sharewith = tips_share_with_et.getText().toString().trim();
        // Only the description is checked; when it fails, mErrorMsg is set for the caller's
        // snackbar.
        if (!FormValidator.requiredField(tips_description, 1)) {
            formOk = false;
            mErrorMsg = "Please enter a description";
        } else
            formOk = true;
        return formOk;
    }

    private void publishChallange() {
        if (uploadedVideoID == 0) {
            showSnackbar("Please wait until the video is uploaded", MessageType.VALIDATION_ERROR);
            return;
        }
        if (validateData()) {
            // The heading and the tip id both come from the first tip of the accepted post.
            queryMap.put("tips_heading", ""+mPostModel.getTips().get(0).getTips_heading());
            queryMap.put("description", ""+tips_description);
            // Mentions go out as HTML profile links built from the tag lists.
            queryMap.put("tagging", addTagToCommentText());
            queryMap.put("profile_id", ""+RAApplication.getLoggedInPrefProfileId());
            queryMap.put("user_id", ""+RAApplication.getLoggedInPrefUserId());
            // status, challenge_type and virtual_playground_id are sent as fixed values.
            queryMap.put("status", "4");
            queryMap.put("video",""+ uploadedVideoID);
            queryMap.put("challenge_type","2");
            queryMap.put("virtual_playground_id","4");
            queryMap.put("tips_id",""+mPostModel.getTips().get(0).getId());
            Timber.e("DEVLOG  ->"+queryMap);
            mViewModel.createChallenge(queryMap);
            // Once the request is sent the button is disabled and greyed, so another tap can't
            // send it twice.
            publish_btn.setEnabled(false);
            publish_btn.setBackgroundResource(R.drawable.drawable_rectangle_grey_circular_corner);
            publish_btn.setTextColor(getColor(R.color.spinner_hint));
        } else showSnackbar(mErrorMsg, MessageType.VALIDATION_ERROR);
    }

    /**
     * A null response leaves the list as it was; a non-null one with no tags empties it.
     */
    private void attachObserver(ConnectionsViewModel mViewModel) {
        super.attachObserver(mViewModel);
        mViewModel.getTagListApiLiveData().observe(this, tagListApiResponse -> {
            if (tagListApiResponse != null) {
                tagListModels.clear();
                if (tagListApiResponse.getTagListModel() != null && tagListApiResponse.getTagListModel().isEmpty() == false) {
                    tagListModels.addAll(tagListApiResponse.getTagListModel());
                }
            }
        });
    }

    public void attachObserver(CreateTipsViewModel mViewModel) {
        super.attachObserver(mViewModel);
        // On a created challenge, opens the share screen with the new post id, the first tip's
        // name and the pre-compression video path, then closes this screen.
        mViewModel.getCreateChallenge().observe(this, playgroundApiResponse -> {
            Timber.e("DEVLOG"+playgroundApiResponse.getPost_id());
            Timber.e("RESPONSE"+playgroundApiResponse.toString());
            Intent intentShare = new Intent(this, SharePlaygroundActivity.class);
            intentShare.putExtra("SHARE_POST_ID",playgroundApiResponse.getPost_id());
            intentShare.putExtra("SHARE_POST_NAME",mPostModel.getTips().get(0).getName());
            intentShare.putExtra("SHARE_POST_URI",sharepath);
            startActivity(intentShare);
            finish();
        });
    }
    public void attachObserver(PostViewModel mViewModel) {
        super.attachObserver(mViewModel);
        // The upload id unlocks publishing and is also stored in shared preferences under
        // TIPS_VIDEO_ID.
        mViewModel.getUploadFileLiveData().observe(this, video -> {
            uploadedVideoID = video.getImage_upload_id();
            RASharedPreferenceManager.getInstance(getApplication()).setPreference("TIPS_VIDEO_ID", uploadedVideoID);
        });
    }

    /**
     * Attaches '@'-triggered suggestions to the share-with field: UserPresenter supplies the rows,
     * and the callback records each picked user.
     */
    private void setupMentionsAutocomplete() {
        ColorDrawable backgroundDrawable = new ColorDrawable(Color.WHITE);
        CharPolicy charPolicy = new CharPolicy('@');
        UserPresenter userPresenter = new UserPresenter(this, this, "accept");

        AutocompleteCallback<TagListModel> mentionsCallback = new AutocompleteCallback<TagListModel>() {
            @Override
            public boolean onPopupItemClicked(Editable editable, TagListModel item) {
                // Returns false only when no '@' query is active; every other path returns true.
                int[] range = CharPolicy.getQueryRange(editable);
                if (range != null) {
                    int start = range[0];
                    int end = range[1];
                    String name = item.getUsername();
                    String realName = item.getName();
                    // The query text is swapped for the display name plus a space, and only the
                    // name is bolded.
                    editable.replace(start, end, realName + " ");
                    editable.setSpan(new StyleSpan(Typeface.BOLD), start, start + realName.length(),
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    html_content_string = tips_share_with_et.getText().toString();
                    checkTagRepeat = false;
                    if (html_content_string.length() != 0) {

                        String[] mSplit = html_content_string.split("\\s+");
                        String[] mSplit2 = html_content_string.split("@");
                        // With no '@' left in the text, the old lists are stale and start over.
                        if (mSplit2.length == 1) {
                            tagUserName = new ArrayList<>();
                            tagName = new ArrayList<>();
                        }
                        // keep tagUserName/tagName in the order the mentions appear in the text
                        for (int i = 0; i < mSplit.length; i++) {
                            // Only the first '@' word matters: each branch below breaks out or
                            // returns, so at most one entry is added per pick.
                            if (mSplit[i].startsWith("@")) {
                                if (!tagUserName.isEmpty()) {
                                    // Finds the first '@' segment that starts at or after the
                                    // insertion point. Segment j follows the j-th '@', so the new
                                    // entry goes at index j - 1. indexOf gives a segment's first
                                    // occurrence, so repeated segment text maps to the earlier
                                    // spot. Example: picking Sky between two mentions gives "@Red
                                    // @Sky @Sea " with segments "", "Red ", "Sky ", "Sea ". The
                                    // first two start before the query, so Sky is inserted at
                                    // index 1, between Red and Sea.
                                    for (int j = 0; j < mSplit2.length; j++) {
                                        if (mSplit2.length - 1 == j) {
                                            Timber.e("checking4");
                                            // If the '@' segment count matches the last insertion,
                                            // the mention goes in at the last segment's tag index
                                            // instead of being appended.
                                            if (previoustagSize == mSplit2.length) {
                                                Timber.e("checking3");
                                                tagUserName.add(j - 1, name);
                                                tagName.add(j - 1, realName);
                                                checkTagRepeat = true;
                                                break;
                                            } else {
                                                tagUserName.add(name);
                                                tagName.add(realName);
                                                checkTagRepeat = true;
                                                break;
                                            }
                                        } else if (start > html_content_string.indexOf(mSplit2[j])) {
                                            continue;
                                        } else {
                                            Timber.e("checking5");
                                            tagUserName.add(j - 1, name);
                                            tagName.add(j - 1, realName);
                                            checkTagRepeat = true;
                                            break;
                                        }
                                    }

                                } else {
                                    // The first mention into empty lists is appended;
                                    // checkTagRepeat stays false, so previoustagSize is not
                                    // updated for it.
                                    Timber.e("checking1");
                                    tagUserName.add(name);
                                    tagName.add(realName);
                                    break;
                                }

                            }
                            // Records the segment count and split text of this insertion for the
                            // next pick's comparison.
                            if (checkTagRepeat) {
                                previoustagSize = mSplit2.length;
                                previousTagArray = html_content_string.split("@");
                                return true;
                            } else {
                                continue;
                            }
                        }
                        return true;
                    } else {
                        return true;
                    }
                }
                return false;
            }

            @Override
            public void onPopupVisibilityChanged(boolean shown) {

            }
        };
        mentionsAutocomplete = Autocomplete.<TagListModel>on(tips_share_with_et)
                .with(6)
                .with(backgroundDrawable)
                .with(charPolicy)
                .with(userPresenter)
                .with(mentionsCallback)
                .build();
    }

    @Override
    public void ontextChange(String text) {
        // Segment i follows the i-th '@', so it holds list entry i - 1; the lists must stay in text
        // order for removals to hit the right mention.
        String currentText = tips_share_with_et.getText().toString();
        // Deletion tracking runs only when ModelUtil.validateObjectValues accepts both the
        // last-pick snapshot and the current text.
        if (ModelUtil.validateObjectValues(html_content_string) && ModelUtil.validateObjectValues(currentText)) {
            int cursorPos = 0;
            String[] mSplit = currentText.split("@");
            String[] mSplit2 = html_content_string.split("@");

            if (mSplit.length != 0 && mSplit2.length != 0) {

                for (int i = 1; i < mSplit.length; i++) {
                    if (i - 1 < tagName.size() && i - 1 < tagUserName.size()) {
                        // cursorPos is the cursor's offset from the start of segment i's text.
                        // Example: after backspacing "@Red" to "@R", segment "R" starts at 1 and
                        // the cursor is at 2, so cursorPos is 1. Since the cursor was at 3 before,
                        // entry 0 is removed.
                        cursorPos = tips_share_with_et.getSelectionStart() - currentText.indexOf(mSplit[i]);
                        if (cursorPos == 1 && previousCursorSelection > tips_share_with_et.getSelectionStart()) {
                            tagUserName.remove(i - 1);
                            tagName.remove(i - 1);
                        }
                    }
                }
                // previousCursorSelection is refreshed only while mentions remain, so it holds the
                // last position seen with a mention.
                if (!tagName.isEmpty()) {
                    previousCursorSelection = tips_share_with_et.getSelectionStart();
                }
            }
        }
        // Suggestions are requested on every change, whether or not a mention was removed.
        mConnectionsViewModel.getTagList(text);
    }

    /**
     * Builds the "tagging" value. Each '@' word takes the next tagUserName/tagName pair in order,
     * and '@' words beyond the entries in the lists are kept as plain text. The
     * result starts with a space.
     */
    private String addTagToCommentText() {

        // Reads tips_sharewith, so validateData must have run first. Example: the share-with text
        // "@Red Fox ok" with tagName ["Red Fox"] and tagUserName ["redfox"] gives an anchor to
        // /profile/redfox labelled Red Fox. It then skips "Fox" and appends " ok".
        Timber.e("DEVLOG  "+tips_sharewith);
        String[] mSplit = tips_sharewith.split("\\s+");
        String[] mTagSplit = tag_content_string.split("\\s+");
        String appendedText = "";
        int count = 0;
        int mPreviousSplitWord = 0;

        for (int i = 0; i < mSplit.length; i++) {
            if (mSplit[i].startsWith("@") && count < tagName.size() && count < tagUserName.size()) {
                int startPos = mSplit[i].indexOf("@");
                String word = mSplit[i].substring(startPos + 1);

                previoustagString = tagName.get(count);
                // The href and value attributes both take the username; the visible text takes the
                // display name.
                String htmlString = "<a href=\"/profile/"+ tagUserName.get(count) +"\" value="+"\""+tagUserName.get(count)+"\" target=\"_blank\">"+tagName.get(count)+"</a>";

                appendedText = appendedText.concat(" ").concat(htmlString);

                count++;

            } else {

                if (ModelUtil.validateObjectValues(previoustagString)) {
                    // skip the remaining words of a multi-word tag name
                    String[] mPreviousSplit = previoustagString.split("\\s+");
                    if (mPreviousSplit.length > 1) {
                        mPreviousSplitWord++;
                        // After skipping as many words as the name has beyond its first, the name
                        // is cleared so later words are appended again. A one-word name skips
                        // nothing.
                        if (mPreviousSplitWord == mPreviousSplit.length - 1) {

                            previoustagString = "";
                            mPreviousSplitWord = 0;

                        }
                    } else {
                        appendedText = appendedText.concat(" ").concat(mSplit[i]);
                    }
                } else {
                    appendedText = appendedText.concat(" ").concat(mSplit[i]);
                }
            }
        }
        Timber.e("DEVLOG--"+appendedText);
        return appendedText;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Recording result: success goes to trimming with the recorded Uri from the "result"
        // extra; anything else leaves the screen.
        if (requestCode == REQUEST_VIDEO_CAPTURE) {
            if (resultCode == RESULT_OK) {

                Intent trimVideo = new Intent(this, VideoTrimingActivity.class);
                Uri videouri = data.getParcelableExtra("result");
                trimVideo.putExtra("VIDEO_PATH", videouri);
                trimVideo.putExtra("IS_MIN", false);
                startActivityForResult(trimVideo, 52);
            } else {
                onBackPressed();
            }
        } else if (requestCode == 52) {
            Timber.e("RES");
            if (resultCode == RESULT_OK) {
                Timber.e("RES -Ok");
                Uri mUri = data.getParcelableExtra("result");
                // getPath is used only for this log line; compression gets the Uri's own path.
                Timber.e(mUri.getPath() + "---" + getPath(mUri));
                try {
                    compressVideo(mUri.getPath());
                } catch (URISyntaxException e) {
                    e.printStackTrace();
                }
            } else {
                if (isAcceptChallange) {
                    Intent intent = new Intent(this, RecordVideoActivity.class);
                    startActivityForResult(intent, REQUEST_VIDEO_CAPTURE);
                }
                Timber.e("RES-ISSUE");
            }
        }
    }

    /**
     * Sizes are floored at each division by 1024. Example: 45,000,000 bytes is 43,945 KB and 42
     * MB, so the 40 to 90 MB branch runs.
     */
    private void compressVideo(String video) throws URISyntaxException {
        // Each call writes a new file, named by the current time in milliseconds, under the app's
        // external downloads directory.
        String dest = getApplicationContext().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath() + "/" + System.currentTimeMillis() + ".mp4";
        sharepath = video;
        challenge_video_path = dest;
        final long[] fileSizeInBytes = {0};
        final long[] fileSizeInKB = {0};
        final long[] fileSizeInMB = {0};
        final long[] destfileSizeInBytes = {0};
        final long[] destfileSizeInKB = {0};
        final long[] destfileSizeInMB = {0};
        if (video != null) {
            File file = new File(video);
            fileSizeInBytes[0] = file.length();
            fileSizeInKB[0] = fileSizeInBytes[0] / 1024;
            fileSizeInMB[0] = fileSizeInKB[0] / 1024;
            Uri uri = Uri.fromFile(file);
            Timber.e(uri.getPath());
        } else {
            Timber.e("Video == null");
        }

        // progressDialog is created in onStart and dismissed in onSuccess and onFail, so those
        // rely on onStart having run first.
        VideoCompress.CompressListener listener = new VideoCompress.CompressListener() {
            @Override
            public void onStart() {
                Timber.e("STARTED");
                progressDialog = ProgressDialog.show(AcceptChallengeDescActivity.this, "", "Please Wait...", true);
            }

            @Override
            public void onSuccess() {
                Timber.e("Success");
                progressDialog.dismiss();
                if (dest != null) {
                    File destfile = new File(dest);
                    destfileSizeInBytes[0] = destfile.length();
                    destfileSizeInKB[0] = destfileSizeInBytes[0] / 1024;
                    destfileSizeInMB[0] = destfileSizeInKB[0] / 1024;
                }
                // A compressed result under 1 MB, meaning fewer than 1,048,576 bytes, is rejected
                // and not uploaded.
                if (destfileSizeInMB[0] < 1) {
                    showSnackbar("Invalid Video", MessageType.VALIDATION_ERROR);
                } else {
                    mPostViewModel.uploadVideoFile("tips_video", new File(dest), AcceptChallengeDescActivity.this, AcceptChallengeDescActivity.this, true, RAApplication.getLoggedInPrefProfileId());
                }
            }

            @Override
            public void onFail() {
                Timber.e("fAILED");
                progressDialog.dismiss();
                showSnackbar("Video compression failed", MessageType.VALIDATION_ERROR);
            }

            @Override
            public void onProgress(float v) {
                // The progress value is shown with no decimal places.
                progressDialog.setMessage("Optimizing " + String.format("%.0f", v));
            }
        };
        // Files above 90 MB and files of 40 to 90 MB both go through compressVideoLow.
        if (fileSizeInMB[0] > 90) {
            Timber.e("Low Compression " + fileSizeInMB[0]);
            VideoCompress.compressVideoLow(video, dest, listener);
        } else if (fileSizeInMB[0] <= 90 && fileSizeInMB[0] >= 40) {
            Timber.e("Medium Compression " + fileSizeInMB[0]);
            VideoCompress.compressVideoLow(video, dest, listener);
        } else if (fileSizeInMB[0] < 40) {
            Timber.e("NO Compression " + fileSizeInMB[0]);
            progressDialog = ProgressDialog.show(this, "", "Please Wait...", true);
            final Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    Timber.e("Api calling");
                    progressDialog.dismiss();
                    mPostViewModel.uploadVideoFile("tips_video", new File(video), AcceptChallengeDescActivity.this, AcceptChallengeDescActivity.this, true, RAApplication.getLoggedInPrefProfileId());
                }
            }, 5000);
        }
        Timber.e(video);
        Timber.e(dest);
    }

    /**
     * Reads the MediaStore data column of the first row for uri, and returns null when the
     * resolver gives no cursor.
     */
    public String getPath(Uri uri) {
        String[] projection = {MediaStore.Images.Media.DATA};
        Cursor cursor = getContentResolver().query(uri, projection, null, null, null);
        if (cursor == null) return null;
        cursor.moveToFirst();
        String s = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA));
        cursor.close();
        return s;
    }
    /**
     * Upload progress, error and finish callbacks from ProgressRequestBody are accepted but
     * ignored here; the upload id arrives through the PostViewModel observer.
     */
    @Override
    public void onProgressUpdate(int percentage, long bytesRead,long totalBytes) {

    }

    @Override
    public void onError() {

    }

    @Override
    public void onFinish() {

    }
}
