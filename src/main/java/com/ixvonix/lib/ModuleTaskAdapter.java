package com.ixvonix.lib;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.norsalix.art.R;
import com.norsalix.art.activity.ThemeDetailActivity;
import com.norsalix.art.model.PaintingTaskBrief;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * The pictures of a module or theme screen: a month header (MonthHeaderViewHolder) for each placeholder brief (id ""),
 * a picture (PreviewViewHolder) for each other, its finished picture and label once the user finished it. A click on
 * a picture opens it.
 */
public final class ModuleTaskAdapter extends PaintingTaskAdapterImpl {
    public static final int TYPE_MONTH = 1000;

    public final ThemeDetailActivity activity;

    public ModuleTaskAdapter(ThemeDetailActivity activity, String source) {
        super(activity, false, false, false, false, false, 0, false, 0, null, false, source, false);
        this.activity = activity;
    }

    @Override
    public int getItemViewType(int position) {
        PaintingTaskBrief brief = getItem(position);
        return brief != null && brief.getId().isEmpty() ? TYPE_MONTH : TYPE_TASK;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(this.context);
        if (viewType == TYPE_MONTH) {
            return new MonthHeaderViewHolder(inflater.inflate(R.layout.item_month_header, parent, false), null);
        }
        return new PreviewViewHolder(inflater.inflate(R.layout.item_module_preview, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        PaintingTaskBrief brief = getItem(position);
        if (brief == null) {
            return;
        }
        if (holder instanceof MonthHeaderViewHolder) {
            ((MonthHeaderViewHolder) holder).monthText.setText(monthName(brief.getDateMonth()));
            return;
        }
        PreviewViewHolder previewHolder = (PreviewViewHolder) holder;
        boolean done = this.activity.idSet.contains(brief.getId());
        previewHolder.dateText.setText(brief.getDate());
        previewHolder.doneLabel.setVisibility(done ? View.VISIBLE : View.GONE);
        previewHolder.itemView.setOnClickListener(v -> this.activity.openTask(brief, false));
        if (com.facebook.appevents.ScreenHelper.canLoadImage(this.context)) {
            Glide.with(this.context).load(brief.getPreview(done, false)).into(previewHolder.previewImage);
        }
    }

    /** "yyyy-MM" as the month's name and year, such as "May 2024"; as it is when it is no such month. */
    public static String monthName(String month) {
        try {
            return new SimpleDateFormat("MMMM yyyy", Locale.US).format(new SimpleDateFormat("yyyy-MM", Locale.US).parse(month));
        } catch (ParseException | NullPointerException e) {
            return month;
        }
    }
}
