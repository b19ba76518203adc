/*
 * Collects a feedback text and up to three gallery images, then sends them through
 * QuestionPresenter. The image grid always ends with an empty LocalMedia placeholder while fewer
 * than three images are chosen, and entries with an empty path never count as images. Posting with
 * images asks the presenter for buildImageHtml first. onImagesEncoded then sends the text with the
 * HTML appended; without images, askQuestion gets the text directly. Success toasts, hides loading
 * and finishes, while errors only hide loading.
 */
package catA;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import catD.AlveNixFeedBackImageAdapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import alvenix.bubble.shooter.R;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.alvenix.mymvp.alvenix_base.AlveNixBaseActivity;
import com.alvenix.mymvp.alvenix_base.AlveNixBaseApplication;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import unnamed.ApiResponse;
import unnamed.GlideImageEngine;
import unnamed.AlveNixAccountApi;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import unnamed.QuestionPresenter;
import unnamed.ToastUtils2;
import unnamed.ToolbarUtils;

public class AlveNixFeedBackAct extends AlveNixBaseActivity<QuestionPresenter> implements AlveNixAccountApi {


    @BindView(R.id.top_toolbar)
    public Toolbar top_toolbar;

    @BindView(R.id.et_fb_content)
    public EditText et_fb_content;

    @BindView(R.id.but_post)
    public Button but_post;


    @BindView(R.id.rv_fb_images)
    public RecyclerView rv_fb_images;

    /**
     * Holds the picked images, followed by one empty-path placeholder while there are fewer than
     * three.
     */
    public AlveNixFeedBackImageAdapter imageAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.alvenix_activity_feedback;
    }

    @Override
    public QuestionPresenter createPresenter() {
        return new QuestionPresenter(this);
    }

    @Override
    public void initView() {

        setSupportActionBar(top_toolbar);
        top_toolbar.setTitle("");
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        ToolbarUtils.setTranslucentForView(this, 0, top_toolbar);
        ToolbarUtils.setDarkMode(this);

        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        rv_fb_images.setLayoutManager(gridLayoutManager);

        imageAdapter = new AlveNixFeedBackImageAdapter(this, R.layout.alvenix_item_feedback_image);
        rv_fb_images.setAdapter(imageAdapter);
        // Starts with only the placeholder, so the grid shows a single tap target.
        imageAdapter.addData(new LocalMedia());


        imageAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                pickImages();
            }
        });

        but_post.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Text is trimmed first, so whitespace-only input is rejected before any loading
                // is shown.
                if (TextUtils.isEmpty(et_fb_content.getText().toString().trim())) {
                    ToastUtils2.show(AlveNixBaseApplication.getInstance().getString(R.string.input_empty));
                    return;
                }
                showLoading();
                if (checkHasImageContent(AlveNixFeedBackAct.this)) {
                    // The full adapter data goes to the presenter, placeholder included.
                    presenter.buildImageHtml(imageAdapter.getData());
                }
                else {
                    presenter.askQuestion(et_fb_content.getText().toString().trim());
                }
            }
        });

    }

    @Override
    public boolean useEventBus() {
        return false;
    }

    public static AlveNixFeedBackImageAdapter getImageAdapter(AlveNixFeedBackAct alveNixFeedBackAct) {
        return alveNixFeedBackAct.imageAdapter;
    }

    public static boolean checkHasImageContent(AlveNixFeedBackAct alveNixFeedBackAct) {
        return alveNixFeedBackAct.hasImages();
    }

    public static QuestionPresenter getPresenterForText(AlveNixFeedBackAct alveNixFeedBackAct) {
        return alveNixFeedBackAct.presenter;
    }

    public static QuestionPresenter getPresenterForImages(AlveNixFeedBackAct alveNixFeedBackAct) {
        return alveNixFeedBackAct.presenter;
    }

    @Override
    public void onImagesEncoded(String imagesHtml) {
        if (!TextUtils.isEmpty(imagesHtml)) {
            // The text is read again at callback time and the image HTML is appended after it. An
            // empty imagesHtml sends nothing.
            presenter.askQuestion(et_fb_content.getText().toString().trim() + imagesHtml);
        }
    }

    @Override
    public void onImagesFailed(String msg) {

        hideLoading();

    }

    @Override
    public void onFeedbackSent(ApiResponse<Object> response) {
        hideLoading();
        ToastUtils2.show(AlveNixBaseApplication.getInstance().getString(R.string.feedback_thanks));
        finish();
    }

    @Override
    public void onError(String msg) {
        super.onError(msg);
        hideLoading();
    }


    /**
     * Works on a copy and strips empty-path entries, so [a, b, placeholder] yields [a, b]. The
     * adapter itself is left unchanged.
     */
    public final List<LocalMedia> getSelectedImages() {
        List<LocalMedia> selectList = new ArrayList<>();
        selectList.addAll(imageAdapter.getData());
        Iterator<LocalMedia> iterator = selectList.iterator();
        while (iterator.hasNext()) {
            if (TextUtils.isEmpty(iterator.next().getPath())) {
                iterator.remove();
            }
        }
        return selectList;

    }

    /**
     * Stops at the first entry with a path, so a grid holding only the placeholder gives false.
     */
    public final boolean hasImages() {
        boolean hasImage = false;
        List<LocalMedia> selectList = imageAdapter.getData();
        for (LocalMedia localMedia : selectList) {
            if (!TextUtils.isEmpty(localMedia.getPath())) {
                hasImage = true;
                break;
            }
        }
        return hasImage;

    }

    /**
     * Passes the current picks as preselected data with a limit of three. Reopening therefore
     * shows earlier choices already ticked.
     */
    public void pickImages() {
        PictureSelector.create(this)
                .openGallery(SelectMimeType.ofImage())
                .setMaxSelectNum(3)
                .setSelectedData(getSelectedImages())
                .setImageEngine(GlideImageEngine.getInstance())// 图片加载引擎
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        // 选择器的结果回调
                        if (result.size() > 0) {
                            // The result replaces the whole list, including the old placeholder.
                            // An empty result leaves the list as it was.
                            imageAdapter.setList(result);

                            // Two picks become [a, b, placeholder], while three picks leave no
                            // placeholder.
                            if (imageAdapter.getData().size() < 3)
                                imageAdapter.addData(new LocalMedia());

                        }
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }
}
