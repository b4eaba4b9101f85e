package com.ixvonix.lib;

import com.google.gson.Gson;
import com.norsalix.art.database.PaintingDataBase;
import com.norsalix.art.database.entity.ExecuteState;
import com.norsalix.art.model.ExecuteStatus;
import com.norsalix.art.model.PaintingTaskBrief;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/**
 * The execute states of the tasks, as the app's database keeps them; and the user's paintings on this device: those
 * they painted (an execute state each) and those they collected, liked or reported, whose marks are kept as JSON in
 * the app's preferences (prefLocalPaintings).
 */
public final class ExecuteStateRepository {
    public static final ExecuteStateRepository INSTANCE = new ExecuteStateRepository();

    private ExecuteStateRepository() {
    }

    public static ArrayList<ExecuteState> getAll() {
        return PaintingDataBase.getInstance().executeStateDao().getAll();
    }

    /** The briefs whose marks the user set, as they were kept. */
    private static ArrayList<PaintingTaskBrief> getMarkedPaintings() {
        String json = AppHelper.getStringPrefWithContext(AppContextProvider.getContext(), "prefLocalPaintings");
        if (json.isEmpty()) {
            return new ArrayList<>();
        }
        return new ArrayList<>(Arrays.asList(new Gson().fromJson(json, PaintingTaskBrief[].class)));
    }

    /** Keeps the brief with the marks just set on it, in place of its copy kept before. */
    public static void keepMarks(PaintingTaskBrief brief) {
        ArrayList<PaintingTaskBrief> marked = getMarkedPaintings();
        marked.removeIf(kept -> kept.getId().equals(brief.getId()));
        marked.add(brief);
        AppHelper.putStringPrefWithContext(AppContextProvider.getContext(), "prefLocalPaintings", new Gson().toJson(marked));
    }

    /** The marked paintings, each with its execute status, then the painted ones that have no marks. */
    public static ArrayList getLocalPaintings() {
        ArrayList<PaintingTaskBrief> paintings = getMarkedPaintings();
        for (PaintingTaskBrief brief : paintings) {
            brief.setExecuteStatus(ExecuteStatus.None);
        }
        for (ExecuteState state : getAll()) {
            PaintingTaskBrief brief = paintings.stream().filter(kept -> kept.getId().equals(state.taskId)).findFirst().orElse(null);
            if (brief == null) {
                brief = new PaintingTaskBrief();
                brief.id = state.taskId;
                paintings.add(brief);
            }
            brief.setExecuteStatus(ExecuteStatus.valueOf(state.status));
        }
        return paintings;
    }

    /** The ids of the paintings the user collected on this device. */
    public static Set<String> getCollectedIds() {
        Set<String> ids = new HashSet<>();
        for (Object brief : getLocalPaintings()) {
            if (((PaintingTaskBrief) brief).isCollect() == 1) {
                ids.add(((PaintingTaskBrief) brief).getId());
            }
        }
        return ids;
    }

    /** Reads the collected ids off the main thread and hands them to the observer on the main thread. */
    public static void runTask(SingleObserver observer) {
        new ObservableSubscriber(new CallableSingle(ExecuteStateRepository::getCollectedIds).subscribeOn(RxSchedulers.background), MainThreadScheduler.get(), 0)
                .subscribe(observer);
    }
}
