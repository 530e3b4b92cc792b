// Stand-in for XUpdate's own file provider (com.xuexiang.xupdate): the authority "<package>.updateFileProvider"
// that _XUpdate.startInstallApk hands the APK through, apart from the app's own FileProvider.
package com.xuexiang.xupdate;

import androidx.core.content.FileProvider;

public class UpdateFileProvider extends FileProvider {
}
