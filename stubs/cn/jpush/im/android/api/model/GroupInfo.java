// Stand-in for JMessage's GroupInfo: an IM group (id, name, description, flag, do-not-disturb flag).
package cn.jpush.im.android.api.model;

public class GroupInfo {
    private final long groupID;
    private final String groupName;
    private final String groupDescription;
    private int groupFlag;
    /**
     * Never set here, so it is always 0; JMessage's reflects the group's do-not-disturb setting.
     */
    private int noDisturb;

    public GroupInfo(long groupID, String groupName, String groupDescription) {
        this.groupID = groupID;
        this.groupName = groupName;
        this.groupDescription = groupDescription;
    }

    public long getGroupID() {
        return groupID;
    }

    public String getGroupName() {
        return groupName;
    }

    public String getGroupDescription() {
        return groupDescription;
    }

    public int getGroupFlag() {
        return groupFlag;
    }

    public int getNoDisturb() {
        return noDisturb;
    }
}
