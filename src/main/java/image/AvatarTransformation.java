package image;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;

/**
 * Glide 头像变换：居中裁成圆形 (Glide's own circle crop, under the name the dialogs use).
 */
public class AvatarTransformation extends CircleCrop {
}
