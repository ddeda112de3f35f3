package com.ixronia.mm_dym.common.bean;

import com.ixronia.mm_dym.common.base.BaseBean;

/**
 * Reply of the legacy image upload down_image.
 */
public class UpImgBean extends BaseBean {
}
