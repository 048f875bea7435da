package com.tencent.imsdk.v2;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

/**
 * Stands in for the Tencent IM SDK's signalling record. The in-memory cloud stores each
 * invitation step (unless online-only) as a custom message whose data is this object as Gson JSON:
 * businessID 1, inviteID, inviter, groupID, inviteeList, data, timeout and actionType
 * (1 invite, 2 cancel, 3 accept, 4 reject, 5 timeout). Gson reads only such a record: other custom
 * data (an app's card) fails to read as one.
 */
@JsonAdapter(V2TIMSignalingInfo.RecordOnly.class)
public class V2TIMSignalingInfo {
    int businessID = 1;
    String inviteID;
    String inviter;
    String groupID;
    List<String> inviteeList;
    String data;
    int timeout;
    int actionType;

    public String getInviteID() {
        return inviteID;
    }

    public String getInviter() {
        return inviter;
    }

    public String getGroupID() {
        return groupID;
    }

    public List<String> getInviteeList() {
        return inviteeList;
    }

    public String getData() {
        return data;
    }

    public int getTimeout() {
        return timeout;
    }

    public int getActionType() {
        return actionType;
    }

    static final class RecordOnly implements TypeAdapterFactory {
        @Override
        public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
            final TypeAdapter<T> fields = gson.getDelegateAdapter(this, type);
            return new TypeAdapter<T>() {
                @Override
                public void write(JsonWriter out, T value) throws IOException {
                    fields.write(out, value);
                }

                @Override
                public T read(JsonReader in) throws IOException {
                    T read = fields.read(in);
                    V2TIMSignalingInfo info = (V2TIMSignalingInfo) read;
                    if (info != null && (info.businessID != 1 || info.inviteID == null || info.actionType < 1 || info.actionType > 5)) {
                        throw new JsonParseException("not a signalling record");
                    }
                    return read;
                }
            };
        }
    }
}
