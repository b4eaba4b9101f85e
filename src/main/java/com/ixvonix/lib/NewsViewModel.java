package com.ixvonix.lib;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import java.util.HashSet;
import java.util.Set;

/**
 * The news page's state: the news liked, and who sends the likes.
 */
public class NewsViewModel extends AndroidViewModel {
    public final NewsLikeHandler likeHandler = new NewsLikeHandler();
    public final Set<String> likedIds = new HashSet<>();

    public NewsViewModel(Application application) {
        super(application);
    }
}
