/*
 * Static helpers that connect game requests to the Android side. Payment, login, exit and
 * more-games requests are posted to AppConfig.mainHandler as Message objects, told apart by what
 * codes 0 to 3. KTPlay redemption and leaderboard calls answer asynchronously through listeners.
 * These listeners pack each result into a delimited string kept in static AppConfig fields, then
 * hand it to Cocos2dxHelper on the GL thread. Level experience is read from the
 * AppConfig.LevelRule table, extended linearly past its end.
 */
package com.welvotia.analytics.util;

import android.os.Bundle;
import android.os.Message;
import android.os.SystemClock;
import android.util.Log;
import android.widget.Toast;

import com.ktplay.open.KTError;
import com.ktplay.open.KTLeaderboard;
import com.ktplay.open.KTLeaderboardPaginator;
import com.ktplay.open.KTPlay;
import com.ktplay.open.KTRewardItem;
import com.ktplay.open.KTUser;

import java.util.ArrayList;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxHelper;

public class Util {
	//是否打开音乐
	public static boolean getIsOpenMusic(){
		return true;
	}
	
	// 获取指定等级所需经验值
	public static int getLevelValue(int nLevel) {
		// 前几级的经验值规则不一样，通过数组的方式记录，之后每级增加4000
		int levelValue = 0;
		
		// Past the table each extra level adds 4000; e.g. with levelNum 10, level 12 needs
		// LevelRule[9] + 2 * 4000. A negative level falls to the else branch and indexes
		// LevelRule[nLevel - 1], which throws.
		if (nLevel > AppConfig.levelNum) {
			levelValue = AppConfig.LevelRule[AppConfig.levelNum - 1]
					+ (nLevel - AppConfig.levelNum) * 4000;
		} else {
			// Level 0 needs nothing; levels 1..levelNum map to table index level - 1.
			if (nLevel == 0) {
				levelValue = 0;
			} else {
				levelValue = AppConfig.LevelRule[nLevel - 1];
			}
		}
		return levelValue;
	}
	
	// mark:礼包弹出概率
	public static int getGiftPopRatio(){
		return AppConfig.giftPopRatio;
	}
	
	// mark:抽奖弹出概率
	public static int getLotteryPopRatio(){
		return AppConfig.lotteryPopRatio;
	}
	
	/**
	 * templateIndex is only logged. The handler sees what 0, the billing point in arg1, the ware
	 * id in arg2 and the window name in obj, plus an empty Bundle.
	 */
	public static void pay(String text, int billingIndex,
			int wareID, int templateIndex) {
		Log.v("aktest", "pay nPayType" + templateIndex);

		Message message = Message.obtain();

		message.what = 0;
		message.arg1 = billingIndex; // 计费点
		message.arg2 = wareID;
		message.obj = text; // 窗口名

		Bundle data = new Bundle();

		message.setData(data);

		// sendMessage only queues the message, so pay returns before any payment flow starts on
		// the handler's thread.
		AppConfig.mainHandler.sendMessage(message);
	}
	
	public static void loginGame() {
		Message message = Message.obtain();
		// what 2 asks the handler to log in, 1 to exit and 3 to show more games; the handler's
		// switch must keep these codes.
		message.what = 2;
		AppConfig.mainHandler.sendMessage(message);
	}
	
	public static void exitGame() {
		Message message = Message.obtain();
		message.what = 1;
		AppConfig.mainHandler.sendMessage(message);
	}

	public static void moreGame() {
		Message message = Message.obtain();
		message.what = 3;
		AppConfig.mainHandler.sendMessage(message);
	}

	// mark:ui关闭时调用，记录关闭的类型
	public static void colseUI(int billingIndex, int type) {
		// Only writes a log line.
		Log.i("analyTest", "from colseUI, come = " + type);
	}

	public static void getVersion() {
	}

	// ==================社交平台接口================
	//1.ktplay相关
	//是否启用kt玩
	public static boolean isKTPlayEnable(){
		return KTPlay.isEnabled();
	}

	//启动kt玩
	public static void showKTPlay(){
		KTPlay.show();
	}
		
	//启动kt玩CDK
	public static void showKTCDK(){
		KTPlay.showRedemptionView();
		// The listener runs later, when KTPlay dispatches rewards, and rebuilds AppConfig.cdkAward
		// from empty each time.
		KTPlay.setOnDispatchRewardsListener(new KTPlay.OnDispatchRewardsListener() {
			@Override
			public void onDispatchRewards(ArrayList<KTRewardItem> rewards) {
				int index=0;
	            AppConfig.cdkAward="";
	            for(KTRewardItem reward : rewards){
	                // The type id is parsed as an integer, so a non-numeric id throws
	                // NumberFormatException; the value is truncated to int. Rewards (3, 5.0) and
	                // (7, 2.0) give "3,5,7,2," before the trim.
	                index=Integer.valueOf(reward.getTypeId());
	                int num=(int)reward.getValue();
	                AppConfig.cdkAward+=index+","+num+",";
	            }
	            // Drops the trailing comma, giving "type,num,type,num". An empty reward list
	            // leaves cdkAward empty, and the game receives "".
	            if(AppConfig.cdkAward.length()>0)
	            	AppConfig.cdkAward=AppConfig.cdkAward.substring(0,AppConfig.cdkAward.length()-1);
	            
	            Log.v("aktest","award=" + AppConfig.cdkAward);
	            
	            ((Cocos2dxActivity) AppConfig.context).runOnGLThread(new Runnable() {
					@Override
					public void run() {
						Cocos2dxHelper.cdkCallback(AppConfig.cdkAward);
					}
				});
	        }
        });
	}
	
	public static void getRankData(String rankid,int startIndex ,int maxNum){
		KTLeaderboard.OnGetLeaderboardListener onGetLeaderboardListener = new KTLeaderboard.OnGetLeaderboardListener() {
	        @Override
	        public void onGetLeaderboardResult(boolean isSuccess, String rankName, KTLeaderboardPaginator leaderboard, KTError error){
	        	// On success all three shared result fields are reset, then filled from this page
	        	// of the leaderboard.
	        	if (isSuccess){
	        		int rankIndex = 0;
	        		AppConfig.rankId = "";
	        		AppConfig.rankData = "";	
	        		AppConfig.userInfo = "";
	        		AppConfig.rankId = leaderboard.getLeaderboardId();
	        		int itemCount = leaderboard.getItemCount();
	        		// Each user becomes "rank+nickname+score;"; two users give e.g.
	        		// "1+A+900;2+B+850;".
	        		for(int i = 0; i < itemCount; i++){
	        			KTUser info = (KTUser) leaderboard.getUsers().get(i);
	        			rankIndex = (int)info.getRank();
	        			String nRank = String.valueOf(rankIndex);
	        			String nickName = info.getNickname();
	        			String score = info.getScore();		        	        	
	        			//排名id 名字 分数
	        			AppConfig.rankData += nRank + "+" + nickName + "+" + score + ";";		        	
	        		}
	        		
	        		// The player's own entry is sent separately as "myRank+myScore".
	        		String myRank = String.valueOf(leaderboard.getMyRank());
	        		String myScore = String.valueOf(leaderboard.getMyScore());
	        		//自己当前的排名 和 最高分数
	        		AppConfig.userInfo = myRank + "+" + myScore;
	        		
	                ((Cocos2dxActivity) AppConfig.context).runOnGLThread(new Runnable() {
						
						@Override
						public void run() {
							Cocos2dxHelper.ktPlayRankData(AppConfig.rankId, AppConfig.rankData, AppConfig.userInfo);
						}
					});
	                
				} else {
					// On failure only a toast with the error text appears, and the game callback
					// is not called.
					Toast.makeText(AppConfig.context, error.description, Toast.LENGTH_SHORT).show();
				}
	        }
	    };
	    
	    // The request is asynchronous; startIndex and maxNum pass straight to KTPlay, and results
	    // arrive in the listener above.
	    KTLeaderboard.globalLeaderboard(rankid, startIndex, maxNum, onGetLeaderboardListener);
	}

	public static void submitRank(String rankid, int score){
		KTLeaderboard.OnReportScoreListener onReportScoreListener = new KTLeaderboard.OnReportScoreListener() {
	         @Override
	         public void onReportScoreResult(boolean isSuccess, String leaderboardID, long score, KTError error) {
	         }
	     };
	    // The report result is ignored. Note the argument order: score first, then leaderboard id.
	    KTLeaderboard.reportScore(score, rankid, onReportScoreListener);
	}
	
	public static String getSDCardPath(){
		return FileUtils.getInstance().getSDPATH();
	}
	
	public static long getSysTime(){
		// Milliseconds since boot, counting deep sleep; it suits measuring intervals, not
		// wall-clock time.
		return SystemClock.elapsedRealtime();
	}
}
