package com.veldelor.utils.easyphotopicker;

/*
All callback methods are OPTIONAL. Uses should override
whatever they like and extend DefaultCallback instead of implementing the interface directly.
*/

abstract public class DefaultCallback implements EasyImage.Callbacks {

    /**
     * Empty bodies let subclasses override only the callbacks they need; other errors and cancels
     * are ignored.
     */
    @Override
    public void onImagePickerError(Exception e, EasyImage.ImageSource source, int type) {
    }

    @Override
    public void onCanceled(EasyImage.ImageSource source, int type) {
    }

}
