// Stand-in for DialogV3's BaseDialog (the library is not served here): the dialog handed to button listeners.
package com.kongzue.dialog.util;

public abstract class BaseDialog {

    public abstract void doDismiss();
}
