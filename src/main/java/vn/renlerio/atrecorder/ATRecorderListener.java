/*
 * Receives recognized text, and later the saved audio file with that text.
 */
package vn.renlerio.atrecorder;

import java.io.File;

public interface ATRecorderListener {
    void onTextChanged(String text, boolean isDone);
    void onDone(File mp3, String text);
}
