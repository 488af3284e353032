/*
 * Lists partner posts for one page, optionally filtered by a server picked from a two-level group
 * list. onCreate takes SeekPartnerPageParams from the intent and finds a server list from online
 * config, the local cache or the params. It then loads at once with no server, loads with the
 * server saved in preferences, or posts a delayed task when none is saved. loadServer turns the
 * page key and the chosen server names into the list key in currentTitle, which openCreatePage
 * reuses to key the create page. Results that come back from the create page are added straight to
 * the list.
 */
package com.jalletia.diy;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;

import com.jalletia.activity.MyPageActivity;
import com.jalletia.umeng.UMCmtListLoadder;
import com.jalletia.umeng.UmengPrefs;
import com.jalletia.util.PrefUtils;
import com.jalletia.util.R;
import com.jalletia.util.ResUtils;
import com.jalletia.util.StringUtils;
import com.umeng.comm.core.CommunitySDK;
import com.umeng.comm.core.impl.CommunityFactory;

import java.io.Serializable;
import java.util.ArrayList;

public class SeekPartnerListActivity extends MyPageActivity {
    public static final String KEY_BIG_SERVER_NAME = "big_server_name";
    public static final String KEY_SERVER_LIST = "server_list";
    public static final String KEY_SMALL_SERVER_NAME = "small_server_name";
    boolean hasSavedServer = false;
    SeekPartnerListLoadder listLoader;
    PopupWindow serverPopup = null;
    ImageView serverSelectButton;
    CommunitySDK communitySdk;
    protected SeekPartnerPageParams params;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // params must be present in the intent; every later step reads it.
        this.params = (SeekPartnerPageParams) getIntent().getSerializableExtra(ResUtils.getString(R.string.activity_data));
        this.listLoader = new SeekPartnerListLoadder(this);
        // loadServer makes the list visible.
        this.listLoader.setVisibility(View.INVISIBLE);
        setContentView(this.listLoader);
        this.communitySdk = CommunityFactory.getCommSDK(this);
        this.listLoader.setClickListener(new ListClickHandler(this));
        this.serverSelectButton = addTitleButton(R.drawable.server_select, new ServerSelectClickListener(this));
        // Server list: online config first, then the cached copy, then the page's own default
        this.serverList = loadSavedServer();
        if (this.serverList == null) {
            this.serverList = parseServerList(PrefUtils.getString("server_list", ""));
        }
        if (this.serverList == null) {
            this.serverList = this.params.server;
        }
        // When no source gives a list, the server button is hidden and the list loads under the
        // plain page key.
        if (this.serverList == null) {
            ResUtils.setGone(this.serverSelectButton, true);
            loadServer(null, null);
        } else {
            String bigServerName = PrefUtils.getString("big_server_name", null);
            String smallServerName = PrefUtils.getString("small_server_name", null);
            // Only the small server name decides whether a saved choice exists.
            this.hasSavedServer = !StringUtils.isEmpty(smallServerName);
            if (!this.hasSavedServer) {
                // With no saved choice, a ServerDelayTask is posted to run after 500 milliseconds
                // instead of loading now.
                ResUtils.postDelayed(new ServerDelayTask(this), 500L);
            } else {
                loadServer(bigServerName, smallServerName);
            }
        }
    }

    public void openCreatePage() {
        Bundle args = SeekPartnerCreateActivity.createBundle(this.params.serverName);
        args.putSerializable(ResUtils.getString(R.string.activity_data), this.params.data);
        // The id key extends the current list key with the data value: currentTitle raid_East_S1
        // and value x give raid_East_S1_x. currentTitle is set only once loadServer has run.
        args.putString(ResUtils.getString(R.string.id), SeekPartnerPageParams.buildKey(this.currentTitle, this.params.data.getValue()));
        ResUtils.startActivity(this, SeekPartnerCreateActivity.class, args);
    }

    void showServerPopup() {
        SeekPartnerServerListView serverListView = new ServerListPopupView(this, this);
        serverListView.setServerList(this.serverList);
        // Each call builds a new view and popup, as wide as the screen and filling the height, and
        // shows it below the title bar.
        this.serverPopup = ResUtils.createPopupWindow(serverListView, ResUtils.getScreenWidth(), ViewGroup.LayoutParams.MATCH_PARENT);
        this.serverPopup.setOnDismissListener(new PopupDismissListener(this));
        this.serverPopup.showAsDropDown(getTitleBar());
    }

    String currentTitle;
    SeekPartnerServerListView.ServerListBuilder serverList;

    void loadServer(String bigServerName, String smallServerName) {
        this.listLoader.setVisibility(View.VISIBLE);
        // Without a small server name the key is the page title alone and the page title stays
        // unchanged.
        this.currentTitle = this.params.data.getTitle();
        if (smallServerName != null) {
            // Title raid, big East and small S1 give the key raid_East_S1; the page title becomes
            // the intent's title, a full-width colon, then S1.
            this.currentTitle = buildServerKey(this.params.data.title, bigServerName, smallServerName);
            setPageTitle(getIntent().getStringExtra(ResUtils.getString(R.string.title)) + "：" + smallServerName);
        }
        this.listLoader.loadPartners(this.currentTitle, this.params, null);
    }

    public static String buildServerKey(String key, String big, String small) {
        return String.format("%s_%s_%s", key, big, small);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // On RESULT_OK the result intent must carry the new form data.
        if (resultCode == RESULT_OK) {
            // Only the result code is checked, so any child result with RESULT_OK lands here; the
            // new item is tagged with the logged-in community user's gender.
            SeekPartnerListLoadder.SeekPartnerFormData newData = (SeekPartnerListLoadder.SeekPartnerFormData) data.getSerializableExtra(ResUtils.getString(R.string.activity_data));
            this.listLoader.addItem(new UMCmtListLoadder.CmtItem(newData, this.communitySdk.getConfig().loginedUser.gender));
        }
    }

    public static SeekPartnerServerListView.ServerListBuilder loadSavedServer() {
        // Reads the list from the Umeng online config, with an empty string as the fallback.
        String serverList = UmengPrefs.getConfig("server_list", "");
        SeekPartnerServerListView.ServerListBuilder builder = parseServerList(serverList);
        if (builder != null) {
            // A list that parses is cached under the same preference key, which onCreate falls
            // back to when the online value is missing or does not parse.
            PrefUtils.putString("server_list", serverList);
        }
        return builder;
    }

    // Format: "group[server,server];group[server,...]"
    public static SeekPartnerServerListView.ServerListBuilder parseServerList(String serverList) {
        if (StringUtils.isEmpty(serverList)) {
            return null;
        }
        SeekPartnerServerListView.ServerListBuilder listBuilder = new SeekPartnerServerListView.ServerListBuilder();
        try {
            // A[s1,s2];B[s3] gives group A with s1 and s2 and group B with s3. String.split drops
            // trailing empty pieces, so a final semicolon adds no group.
            for (String line : serverList.split(";")) {
                String parent = StringUtils.substringBefore(line, "[");
                String[] children = StringUtils.substringBetween(line, "[", "]").split(",");
                listBuilder.addGroup(parent, children);
            }
            return listBuilder;
        } catch (Exception e) {
            return null;
        }
    }

    public static Bundle buildArgs(SeekPartnerPageParams params) {
        return buildArgs("", params);
    }

    public static Bundle buildArgs(String serverName, SeekPartnerPageParams params) {
        Bundle args = createBundle(serverName);
        args.putSerializable(ResUtils.getString(R.string.activity_data), params);
        return args;
    }

    public static class SeekPartnerPageParams implements Serializable {
        private static final long serialVersionUID = 1;
        public SeekPartnerData data;
        /**
         * When null the loader shows no type bar; otherwise each name becomes one type choice.
         */
        public ArrayList<String> names = null;
        public String serverName;
        public int maxChoices = 6;
        public SeekPartnerServerListView.ServerListBuilder server = null;

        public SeekPartnerPageParams(String key) {
            this.data = new SeekPartnerData(key);
        }

        public void setNames(String... ns) {
            ArrayList<String> nameList = new ArrayList<>();
            for (String name : ns) {
                nameList.add(name);
            }
            setNameList(nameList);
        }

        public void setNameList(ArrayList<String> names) {
            this.names = names;
        }

        public static String buildKey(String key, String serverName) {
            // Key raid and server S1 give raid_S1; an empty server name returns the key unchanged.
            if (!StringUtils.isEmpty(serverName)) {
                return String.format("%s_%s", key, serverName);
            }
            return key;
        }
    }

    public static class SeekPartnerData implements Serializable {
        private static final long serialVersionUID = 1;
        /**
         * Lines in the order added; the form and its required-line check follow this order.
         */
        protected ArrayList<SeekPartnerListLoadder.SeekPartnerLineAttr> attrs = new ArrayList<>();
        private String title;
        /**
         * openCreatePage uses it as the suffix of the create page's id key.
         */
        private String value = null;

        public SeekPartnerData(String key) {
            this.title = key;
        }

        /**
         * Adds a non-editable TEXT line and returns it so that options or numeric settings can be
         * chained.
         */
        public SeekPartnerListLoadder.SeekPartnerLineAttr addLine(String line, boolean required) {
            SeekPartnerListLoadder.SeekPartnerLineAttr attr = new SeekPartnerListLoadder.SeekPartnerLineAttr(line, required, false);
            this.attrs.add(attr);
            return attr;
        }

        public SeekPartnerListLoadder.SeekPartnerLineAttr addLine(String line, boolean required, boolean editable) {
            SeekPartnerListLoadder.SeekPartnerLineAttr attr = new SeekPartnerListLoadder.SeekPartnerLineAttr(line, required, editable);
            this.attrs.add(attr);
            return attr;
        }

        public SeekPartnerListLoadder.SeekPartnerLineAttr addLine(String line, boolean required, boolean editable, SeekPartnerListLoadder.SeekPartnerLineAttr.SeekPartnerLineType lineType) {
            SeekPartnerListLoadder.SeekPartnerLineAttr attr = new SeekPartnerListLoadder.SeekPartnerLineAttr(line, required, editable, lineType);
            this.attrs.add(attr);
            return attr;
        }

        /**
         * Returns the list this data holds, so changes made through it affect this data.
         */
        public ArrayList<SeekPartnerListLoadder.SeekPartnerLineAttr> getAttrs() {
            return this.attrs;
        }

        public String getTitle() {
            return this.title;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public String getValue() {
            return this.value;
        }
    }
}
