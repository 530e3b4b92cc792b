/*
 * Lets the user pick one of six business-card layouts, preview it, optionally upload a picture for
 * it, and save the choice to the server. initView builds the style list, restores the saved layout
 * from the shared AppConstant.vCardInfo and wires the click handlers. Tapping a style switches the
 * preview and sets isAdd, which decides whether the picture slot edits the custom layout's image
 * or the avatar. A picked picture flows through chooseImage, onActivityResult and postImageFile,
 * which uploads it and stores the returned path and id. saveCardStyle then posts the layout code
 * with any uploaded ids and writes the layout back to vCardInfo on success.
 */
package com.pelrevan.camera.activity.card;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.pelrevan.camera.R;
import com.pelrevan.camera.Util.ChooseUtils;
import com.pelrevan.camera.Util.GlideUtils;
import com.pelrevan.camera.adapter.CardStyleAdapter;
import com.pelrevan.camera.base.BaseEyeActivity;
import com.pelrevan.camera.customview.BaseTitle_Layout;
import com.pelrevan.camera.customview.ToastMySystem;
import com.pelrevan.camera.databinding.ActivityCardStyleBinding;
import com.pelrevan.camera.entity.BaseEntity;
import com.pelrevan.camera.entity.SelectCardStyleEntity;
import com.pelrevan.camera.employees.entity.UploadEntity;
import com.pelrevan.camera.setting.AppConstant;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.ProgressDialogCallBack;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.PostRequest;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class CardStyleActivity extends BaseEyeActivity implements View.OnClickListener {
    ActivityCardStyleBinding binding;
    CardStyleAdapter mCardStyleAdapter;
    /**
     * True when the picture slot edits the custom layout's image (layoutImage) rather than the
     * avatar (layoutImageAvatar). Upload, close and preview code all branch on it. Positions 5 and
     * saved code 4 set it; positions 1 and 2 clear it; the other positions leave it unchanged.
     */
    boolean isAdd = false;
    /**
     * Server paths relative to EasyHttp's base URL; every Glide load prefixes
     * EasyHttp.getBaseUrl() to them.
     */
    private String layoutImage, layoutImageAvatar;
    /**
     * The ids are filled only by a successful upload in postImageFile. They stay empty otherwise,
     * so saveCardStyle leaves them out of the request.
     */
    String layout = "", layoutImageAvatarId = "",layoutImageId = "";
    /**
     * Sent unchanged as the modifyBranch field of every save request.
     */
    boolean modifyBranch = true;
    /**
     * Holds the server layout code, not the list position, since positions 4 and 5 are swapped:
     * tapping position 4 stores code 5. This value is what saveCardStyle sends.
     */
    int mSelectIndex = 0;
    List<LocalMedia> mLocalMedia = new ArrayList<>();

    /**
     * Passes no extras; the screen reads all of its starting state from AppConstant.vCardInfo.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, CardStyleActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_card_style);
        initView();
    }

    private void initView() {
        mCardStyleAdapter = new CardStyleAdapter(this);
        binding.RvCard.setAdapter(mCardStyleAdapter);
        mCardStyleAdapter.setOnItemClickListener(new CardStyleAdapter.OnItemClickListener() {
            @Override
            public void OnItemClick(int position) {
                // Highlights the tapped item first; the switch below then sets the layout code and
                // preview for that position.
                mCardStyleAdapter.refreshItem(position);
                switch (position) {
                    case 0:
                        mSelectIndex = 0;
                        binding.LLPic.setVisibility(View.GONE);
                        binding.LLCardStyle.cardStyle1();
                        break;
                    case 1:
                        mSelectIndex = 1;
                        isAdd = false;
                        // Re-reads the avatar path from vCardInfo, which postImageFile updates
                        // after an upload, so returning to this style shows the latest uploaded
                        // avatar.
                        layoutImageAvatar = AppConstant.vCardInfo.getLayoutImageAvatar();
                        binding.LLCardStyle.setLayoutImage(isAdd, layoutImageAvatar);
                        binding.ImgClose.setVisibility(View.VISIBLE);
                        binding.LLPic.setVisibility(View.VISIBLE);
                        binding.LLCardStyle.cardStyle2();
                        break;
                    case 2:
                        mSelectIndex = 2;
                        isAdd = false;
                        layoutImageAvatar = AppConstant.vCardInfo.getLayoutImageAvatar();
                        binding.LLCardStyle.setLayoutImage(isAdd, layoutImageAvatar);
                        binding.ImgClose.setVisibility(View.VISIBLE);
                        binding.LLPic.setVisibility(View.VISIBLE);
                        binding.LLCardStyle.cardStyle3();
                        break;
                    case 3:
                        mSelectIndex = 3;
                        layoutImageAvatar = AppConstant.vCardInfo.getLayoutImageAvatar();
                        binding.LLPic.setVisibility(View.GONE);
                        binding.LLCardStyle.cardStyle4();
                        break;
                    case 4:
                        mSelectIndex = 5;
                        binding.LLPic.setVisibility(View.GONE);
                        binding.LLCardStyle.cardStyle5();
                        break;
                    case 5:
                        mSelectIndex = 4;
                        isAdd = true;
                        // Re-reads the custom image path from vCardInfo for the same reason; this
                        // branch also sets isAdd so later uploads and the close button target
                        // layoutImage.
                        layoutImage = AppConstant.vCardInfo.getLayoutImage();
                        binding.LLCardStyle.setLayoutImage(isAdd, layoutImage);
                        binding.LLPic.setVisibility(View.VISIBLE);
                        binding.LLCardStyle.cardStyle6();
                        break;
                    default:
                        break;
                }

                // Syncs the thumbnail and close button with whichever path isAdd selects, hiding
                // the close button when that path is empty. For positions 0, 3 and 4 the picture
                // panel is hidden, but the load still runs.
                if (isAdd) {
                    binding.ImgClose.setVisibility(TextUtils.isEmpty(layoutImage) ? View.GONE : View.VISIBLE);
                    GlideUtils.load(CardStyleActivity.this, EasyHttp.getBaseUrl() + layoutImage)
                            .dontAnimate()
                            .centerCrop()
                            .into(binding.ImgAvatar);
                } else {
                    binding.ImgClose.setVisibility(TextUtils.isEmpty(layoutImageAvatar) ? View.GONE : View.VISIBLE);
                    GlideUtils.load(CardStyleActivity.this, EasyHttp.getBaseUrl() + layoutImageAvatar)
                            .dontAnimate()
                            .centerCrop()
                            .into(binding.ImgAvatar);
                }


            }
        });

        // Insertion order fixes the list positions 0–5 used by the click switch above.
        List<SelectCardStyleEntity> lists = new ArrayList<>();
        lists.add(new SelectCardStyleEntity("大气版", R.drawable.icon_card_style_1, false));
        lists.add(new SelectCardStyleEntity("商务版", R.drawable.icon_card_style_2, false));
        lists.add(new SelectCardStyleEntity("科技版", R.drawable.icon_card_style_3, false));
        lists.add(new SelectCardStyleEntity("简约版", R.drawable.icon_card_style_4, false));
        lists.add(new SelectCardStyleEntity("极简版", R.drawable.icon_card_style_5, false));
        lists.add(new SelectCardStyleEntity("自定义", R.drawable.icon_card_style_add, false));

        // Starts both paths from vCardInfo. The switch below restores the preview for the saved
        // code; an unmatched code leaves mSelectIndex at 0 and calls no style method.
        layoutImage = AppConstant.vCardInfo.getLayoutImage();
        layoutImageAvatar = AppConstant.vCardInfo.getLayoutImageAvatar();
        String layout = AppConstant.vCardInfo.getLayout();//名片样式：0。大气版； 1.商务版 ；2.科技版； 3.简约版；4.自定义 ；5.极简版
        switch (layout) {
            case "0"://大气版
                binding.LLCardStyle.cardStyle1();
                mSelectIndex = 0;
                break;
            case "1"://商务版
                binding.LLPic.setVisibility(View.VISIBLE);
                binding.ImgClose.setVisibility(TextUtils.isEmpty(layoutImageAvatar) ? View.GONE : View.VISIBLE);
                GlideUtils.load(this, EasyHttp.getBaseUrl() + layoutImageAvatar)
                        .dontAnimate()
                        .centerCrop()
                        .into(binding.ImgAvatar);
                binding.LLCardStyle.cardStyle2();
                mSelectIndex = 1;
                break;
            case "2"://科技版
                binding.LLPic.setVisibility(View.VISIBLE);
                binding.ImgClose.setVisibility(TextUtils.isEmpty(layoutImageAvatar) ? View.GONE : View.VISIBLE);
                GlideUtils.load(this, EasyHttp.getBaseUrl() + layoutImageAvatar)
                        .dontAnimate()
                        .centerCrop()
                        .into(binding.ImgAvatar);
                binding.LLCardStyle.cardStyle3();
                mSelectIndex = 2;
                break;
            case "3"://简约版
                binding.LLCardStyle.cardStyle4();
                mSelectIndex = 3;
                break;
            // Custom layout: sets isAdd so a later upload fills layoutImage, and shows that image
            // with a close button only when a path exists.
            case "4"://自定义
                binding.LLPic.setVisibility(View.VISIBLE);
                binding.ImgClose.setVisibility(TextUtils.isEmpty(layoutImage) ? View.GONE : View.VISIBLE);
                GlideUtils.load(this, EasyHttp.getBaseUrl() + layoutImage)
                        .dontAnimate()
                        .centerCrop()
                        .into(binding.ImgAvatar);
                binding.LLCardStyle.cardStyle6();
                isAdd = true;
                mSelectIndex = 4;
                break;
            case "5"://极简版
                binding.LLCardStyle.cardStyle5();
                mSelectIndex = 5;
                break;
            default:
                break;
        }

        // The adapter takes the list position: code 4 is position 5 and code 5 is position 4.
        mCardStyleAdapter.setLists(lists, mSelectIndex == 4 ? 5 : mSelectIndex == 5 ? 4 : mSelectIndex);
        // Both views route to onClick: the picture area opens the picker and the close button
        // clears the current picture.
        binding.LLImg.setOnClickListener(this);
        binding.ImgClose.setOnClickListener(this);
        binding.LLTitle.setOnTitleClickListener(new BaseTitle_Layout.OnTitleClickListener() {
            @Override
            public void OnTitleClick(String s) {
                // The title bar reports taps as strings: "back" closes the screen and
                // "tvoperation1" saves.
                switch (s) {
                    case "back":
                        finish();
                        break;
                    case "tvoperation1"://保存
                        saveCardStyle();
                        break;
                    default:
                        break;
                }
            }
        });
    }

    public void saveCardStyle() {
        // Custom (4) needs layoutImage, and business (1) or tech (2) need layoutImageAvatar. An
        // empty path, as left by the close button, passes TextUtils.isDigitsOnly, so saving is
        // refused with a toast asking for an image.
        if (mSelectIndex == 4&& TextUtils.isDigitsOnly(layoutImage)) {
            ToastMySystem.makeText(this, "请上传形象照", Toast.LENGTH_SHORT).show();
            return;
        } else if ((mSelectIndex == 2 || mSelectIndex == 1) && TextUtils.isDigitsOnly(layoutImageAvatar)) {
            ToastMySystem.makeText(this, "请上传形象照", Toast.LENGTH_SHORT).show();
            return;
        }

        // The body is JSON; layout carries the integer code, so tapping position 5 (custom) sends
        // 4.
        PostRequest request = EasyHttp.post("/api/vcard/modifyOwnVCard");
        request.json("modifyBranch", modifyBranch);
        request.json("layout", mSelectIndex);
        // Ids are added only when a picture was uploaded while this screen was open.
        if (!TextUtils.isEmpty(layoutImageId)){
            request.json("layoutImageId", layoutImageId);
        }
        if (!TextUtils.isEmpty(layoutImageAvatarId)){
            request.json("layoutImageAvatarId", layoutImageAvatarId);
        }
        // The tip shown here is dismissed in both callbacks, so every outcome closes it.
        showTip();
        // On a network error the tip is dismissed and a failure message is shown. The screen stays
        // open so the user can retry.
        request.execute(new SimpleCallBack<BaseEntity>() {
            @Override
            public void onError(ApiException e) {
                dismissTip();
                ToastMySystem.makeText(CardStyleActivity.this, "名片样式更新失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(BaseEntity entity) {
                dismissTip();
                // A delivered response can still report failure through isSuccess; in that case
                // the screen stays open with a failure toast.
                if (entity.isSuccess()) {
                    ToastMySystem.makeText(CardStyleActivity.this, "名片样式更新成功", Toast.LENGTH_SHORT).show();
                    // Stored as a string to match getLayout, so the next opening of this screen
                    // restores the saved style.
                    AppConstant.vCardInfo.setLayout(String.valueOf(mSelectIndex));
                    finish();
                } else {
                    ToastMySystem.makeText(CardStyleActivity.this, "名片样式更新失败", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.LL_Img:
                chooseImage();
                break;
            case R.id.Img_close:
                // Clears only the path chosen by isAdd, then updates the card preview and
                // thumbnail with the empty value.
                if (isAdd) {
                    layoutImage = "";
                    binding.LLCardStyle.setLayoutImage(isAdd, layoutImage);
                    GlideUtils.load(this, layoutImage)
                            .dontAnimate()
                            .into(binding.ImgAvatar);
                } else {
                    layoutImageAvatar = "";
                    binding.LLCardStyle.setLayoutImage(isAdd, layoutImageAvatar);
                    GlideUtils.load(this, layoutImageAvatar)
                            .dontAnimate()
                            .into(binding.ImgAvatar);
                }
                binding.ImgClose.setVisibility(View.GONE);

                break;
            default:
                break;
        }
    }

    private void chooseImage() {
        // Both calls pass the same arguments except the last two numbers: 16, 9 for the custom
        // layout (code 4) and 1, 1 for all others.
        if (4 == mSelectIndex) {
            ChooseUtils.ChooseActivityCutRatio(CardStyleActivity.this, PictureMimeType.ofImage()
                    , 1, true, false, new ArrayList<>(), 4, 16, 9);
        } else {
            ChooseUtils.ChooseActivityCutRatio(CardStyleActivity.this, PictureMimeType.ofImage()
                    , 1, true, false, new ArrayList<>(), 4, 1, 1);
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
            // PictureSelector's default choose request code. Only the first picked file is used.
            case PictureConfig.CHOOSE_REQUEST://选择并裁剪
                //图片选择结果回调
                if (resultCode == RESULT_OK) {
                    // Reads the picked items from the result intent; an empty or null list uploads
                    // nothing.
                    mLocalMedia = PictureSelector.obtainMultipleResult(data);
                    if (mLocalMedia != null && mLocalMedia.size() > 0) {
                        // Uses the cropped file when the picker cropped the image, else the
                        // original path. Both cases upload with busType "layout_image", whatever
                        // the layout.
                        if (mLocalMedia.get(0).isCut()) {
                            File cutFile = new File(mLocalMedia.get(0).getCutPath());//裁剪过
                            postImageFile(cutFile, "layout_image");
                        } else {//未裁剪
                            File cutFile = new File(mLocalMedia.get(0).getRealPath());
                            postImageFile(cutFile, "layout_image");
                        }
                    }

                }
                break;
        }
    }

    /**
     * Sends a multipart form with the busType and the file under the part name "file", with the
     * timestamp flag enabled. Progress is shown through showTip and dismissTip, not the callback's
     * own dialog.
     */
    private void postImageFile(File file, String busType) {
        showTip();
        PostRequest request = EasyHttp.post("/api/vcard/upload");
        request.params("busType", busType);
        request.params("file", file, file.getName(), null);
        request.timeStamp(true);
        request.execute(new ProgressDialogCallBack<UploadEntity>(null, false, false) {
            @Override
            public void onError(ApiException e) {
                dismissTip();
                // Shows the exception message, then hands the error on to the superclass handler.
                Toast.makeText(CardStyleActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                super.onError(e);
            }

            @Override
            public void onSuccess(UploadEntity entity) {
                dismissTip();
                if (entity.isSuccess()) {
                    // Saves the new id and path to the field pair chosen by isAdd and mirrors the
                    // path into vCardInfo. Because tapping a style re-reads vCardInfo, switching
                    // away and back keeps the upload.
                    if (isAdd) {
                        layoutImageId = String.valueOf(entity.getData().getVcardSourceId());
                        layoutImage = entity.getData().getSourcePath();
                        AppConstant.vCardInfo.setLayoutImage(layoutImage);
                    } else {
                        layoutImageAvatarId = String.valueOf(entity.getData().getVcardSourceId());
                        layoutImageAvatar = entity.getData().getSourcePath();
                        AppConstant.vCardInfo.setLayoutImageAvatar(layoutImageAvatar);
                    }
                    GlideUtils.load(CardStyleActivity.this, EasyHttp.getBaseUrl() + entity.getData().getSourcePath())
                            .dontAnimate()
                            .centerCrop()
                            .into(binding.ImgAvatar);
                    // Pushes the uploaded path into the card preview and shows the close button so
                    // the picture can be removed again.
                    binding.LLCardStyle.setLayoutImage(isAdd, entity.getData().getSourcePath());
                    binding.ImgClose.setVisibility(View.VISIBLE);
                }

            }
        });
    }
}
