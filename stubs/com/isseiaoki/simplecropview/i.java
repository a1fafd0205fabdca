// Stand-in for the crop library's guide modes (see CropImageView): the one that the code uses.
package com.isseiaoki.simplecropview;

public enum i {
    NOT_SHOW
}
