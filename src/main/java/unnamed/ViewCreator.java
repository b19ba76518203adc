package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

/**
 * 创建加载视图
 */
public interface ViewCreator {

    /**
     * 根据配置创建加载视图
     */
    @NonNull
    LoadingView createView(@NonNull Context context, @NonNull LoadingConfig loadingConfig);
}
