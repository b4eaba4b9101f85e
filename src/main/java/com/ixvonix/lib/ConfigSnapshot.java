package com.ixvonix.lib;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * One remote configuration as Firebase Remote Config stores it: the values by key, when they were
 * fetched, the template version and the rollouts' metadata.
 */
public final class ConfigSnapshot {
    public final JSONObject configValues;
    public final long fetchTime;
    public final long templateVersion;
    public final JSONArray rolloutMetadata;

    public ConfigSnapshot(JSONObject configValues, long fetchTime, long templateVersion, JSONArray rolloutMetadata) {
        this.configValues = configValues;
        this.fetchTime = fetchTime;
        this.templateVersion = templateVersion;
        this.rolloutMetadata = rolloutMetadata;
    }

    /** The snapshot a stored file holds; what the file lacks is empty. */
    public static ConfigSnapshot fromJson(JSONObject json) {
        JSONObject configs = json.optJSONObject("configs_key");
        JSONArray rollouts = json.optJSONArray("rollout_metadata_key");
        return new ConfigSnapshot(configs == null ? new JSONObject() : configs, json.optLong("fetch_time_key"),
                json.optLong("template_version_number_key"), rollouts == null ? new JSONArray() : rollouts);
    }

    public JSONObject toJson() throws JSONException {
        return new JSONObject().put("configs_key", this.configValues).put("fetch_time_key", this.fetchTime)
                .put("template_version_number_key", this.templateVersion).put("rollout_metadata_key", this.rolloutMetadata);
    }
}
