/*
 * Runnable that, when run, reads the enclosing loader's current flags, handler, ad type and reward
 * settings, combines them with three ids fixed at construction, and passes them to the template
 * adapter. The campaign's template URL is used twice: as an argument itself and to obtain a File
 * from the download manager.
 */
package com.mbridge.msdk.reward.template;

final class TemplateLoader$5$1 implements java.lang.Runnable {
	final java.lang.String val$adUnitId;
	final com.mbridge.msdk.reward.template.TemplateLoader$5 this$1;
	final java.lang.String val$placementId;
	final java.lang.String val$requestId;
	/**
	 * Stores the enclosing task and the ids once, so run can use them later on whichever thread
	 * executes it.
	 */
	TemplateLoader$5$1(com.mbridge.msdk.reward.template.TemplateLoader$5 outer, java.lang.String adUnitId, java.lang.String placementId, java.lang.String requestId) {
		this$1 = outer;
		val$adUnitId = adUnitId;
		val$placementId = placementId;
		val$requestId = requestId;
	}
	@Override
	public final void run() {
		// Passes the campaign's template and its downloaded file to the adapter for loading.
		com.mbridge.msdk.reward.adapter.TemplateAdapter adapter = com.mbridge.msdk.reward.adapter.TemplateAdapter.a();
		// Read at run time, not at construction, so changes made between scheduling and running
		// take effect.
		boolean isBidding = this$1.this$0.isBidding;
		android.os.Handler handler = this$1.this$0.handler;
		boolean isInterstitial = this$1.this$0.isInterstitial;
		boolean isRewardPlus = this$1.this$0.isRewardPlus;
		String adUnitId = val$adUnitId;
		String placementId = val$placementId;
		String requestId = val$requestId;
		String templateUrl = this$1.val$campaign.getMof_template_url();
		int adType = this$1.this$0.adType;
		com.mbridge.msdk.reward.template.TemplateLoader$5 loadTask = this$1;
		com.mbridge.msdk.videocommon.download.DownloadManager downloadManager = com.mbridge.msdk.videocommon.download.DownloadManager.a();
		String downloadUrl = this$1.val$campaign.getMof_template_url();
		java.io.File templateFile = downloadManager.b(downloadUrl);
		// The request id goes in twice, and the callback is constructed with this runnable.
		adapter.a(isBidding, handler, isInterstitial, isRewardPlus, adUnitId, placementId, requestId, templateUrl, adType, loadTask.val$campaign, loadTask.val$unitSettings, templateFile, val$requestId, this$1.this$0.rewardSetting, new com.mbridge.msdk.reward.template.TemplateLoader$5$1$1(this), true);
	}
}
