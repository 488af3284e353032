package com.jalletia.community;

/**
 * The community page as the root of a main tab.
 */
public class MyCommunityMainSubActivity extends MyCommunityActivity {
}
