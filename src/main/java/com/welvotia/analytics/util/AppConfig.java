/*
 * Holds game-wide settings in static fields and fills some of them from SharedPreferences: level
 * score thresholds, pop-up ratios and a config version. initOriginalLevelRule builds default
 * thresholds from a recursive formula, while initLevelRule, initRatioConfig and initConfig read
 * stored values and fall back to defaults. online() requests Umeng online config, and when the
 * debug, version-name and channel checks pass and the remote version is newer, it writes level
 * rules, ratios and the version into preferences. context must be set before any of these methods
 * runs, since each one uses it.
 */
package com.welvotia.analytics.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;

import com.umeng.analytics.game.UMGameAgent;
import com.umeng.analytics.onlineconfig.UmengOnlineConfigureListener;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AppConfig
{
	/**
	 * Must be assigned before initConfig, initRatioConfig, initLevelRule or online() runs, because
	 * each of them dereferences it.
	 */
	public static Context context;
	
	/**
	 * Cumulative score per level, where index 0 is level 1; its length matches levelNum after
	 * either init path.
	 */
	public static int  [] LevelRule;         //level/exp规则
	public static int [] [] vecCdk=new int[10][10];         //cdk执行结果
	public static int nCdk;       //大奖结果
	public static int nCdk1;       //小奖结果
	public static int nCdkTimes;
	public static int cdkId;
	public static int cdkNum;
	public static Handler mainHandler;
	public static Handler analyeHandler;
	public static String rankId="";
	public static String rankData="";
	public static String userInfo="";
	public static boolean isUseAnalytics=true;
	public static boolean isUseOnlineUpdateData=true;
	public static int	giftPopRatio;
	public static int	lotteryPopRatio;
	public static boolean isDebugAnalytics=false;
    /**
     * Size of LevelRule; initLevelRule overwrites it with a valid stored length.
     */
    public static int levelNum=200;
    public static String paykey="YOUR_PAY_KEY";
	public static boolean testPay=true;//used  for  testPay param
	public static String testBillingIndex;
	public static int goodSrc=0;
	public static int levelSrc=0;
	
	/**
	 * Last applied online config version; online() applies remote data only when the remote
	 * version is greater than this value.
	 */
	public static int configVer=1;
	public static String payIndex;
	public static String cdkAward;
	public static String channelName="BD";
	public static String versionName="1.5";
	public static String moreGameUrl="https://www.example.com/";   //更多游戏页面
	
	public static void initOriginalLevelRule()
	{
	     // Uses the current levelNum, which is 200 unless initLevelRule changed it earlier.
	     LevelRule = new int[levelNum];
	     for(int i=0;i<levelNum;i++)
	     {
	    	 LevelRule[i]=getScore(i + 1);
	     }
	}

	/**
	 * Each call recomputes every lower level recursively, so filling 200 levels makes 20,100 calls
	 * in total, with recursion depth equal to level.
	 */
	private static int getScore(int level) {
		int score;
		int lastleveScore = 1000;
		if (level > 1)
			lastleveScore = getScore(level - 1);
		if (level == 1) {
			score = 1000;
		} else if (level == 2) {
			score = 2500;
		} else if (level == 3) {
			score = 5500;
		} else if (level <= 6) {
			if (level % 3 == 0)
				score = lastleveScore + 3000;
			else
				score = lastleveScore + 2000;
		} else if (level <= 10) {
			// Levels 7 to 10 add 3000 on even levels and 2000 on odd ones, e.g. 7 gives 14500 and
			// 8 gives 17500.
			if (level % 2 == 0)
				score = lastleveScore + 3000;
			else
				score = lastleveScore + 2000;
		} else if (level <= 20) {
			// Levels 11 to 20 add 3500 on multiples of 3 and 2500 otherwise.
			if (level % 3 == 0)
				score = lastleveScore + 3500;
			else
				score = lastleveScore + 2500;
		} else if (level <= 30) {
			if (level % 3 == 0)
				score = lastleveScore + 3500;
			else
				score = lastleveScore + 3000;

		} else {
			// Above level 30, even levels add 4000 and odd levels add 3500.
			if (level % 2 == 0)
				score = lastleveScore + 4000;
			else
				score = lastleveScore + 3500;
		}

		return score;
	}
	
	
	public static void initConfig()
	{
		SharedPreferences ConfigVersion=context.getSharedPreferences("ConfigVersion", Context.MODE_PRIVATE);
		if(ConfigVersion==null)
		{
			configVer=0;
		}
		else
		{
			// A missing key reads as 0, so any positive remote version counts as newer.
			configVer=ConfigVersion.getInt("configver", 0);
		}
	}
	
	
	public static void initRatioConfig()
	{
		SharedPreferences RatioConfigValue=context.getSharedPreferences("RatioConfig", Context.MODE_PRIVATE);
		if(RatioConfigValue==null)
		{
			giftPopRatio=3;
			lotteryPopRatio=5;
		}
		else
		{
			// Keys written by online() are used when present; otherwise the defaults are 3 and 5.
			giftPopRatio=RatioConfigValue.getInt("PopGift",3);
			lotteryPopRatio=RatioConfigValue.getInt("PopLottery", 5);
		}
	}

	
	public static void initLevelRule() {
		SharedPreferences LevelRulesValue = context.getSharedPreferences("LevelRules", Context.MODE_PRIVATE);
		if (LevelRulesValue == null) {
			initOriginalLevelRule();
		} else {
			// A missing length defaults to 100000, which the next test treats as unset.
			int levellength = LevelRulesValue.getInt("levellength", 100000);
			// A length of 0 or 100000 and above keeps the built-in table and leaves levelNum
			// unchanged.
			if (levellength >= 100000 || levellength == 0) {
				initOriginalLevelRule();
			} else {
				levelNum = levellength;
				LevelRule = new int[levelNum];
				// The table never decreases, e.g. stored values 0, 5000, 4000 become 1000, 5000,
				// 8000; a value equal to the previous one is kept.
				for (int i = 0; i < levelNum; i++) {
					// Keys are the index as a string, matching what online() writes.
					int num = LevelRulesValue.getInt(i + "", 0);
					// invalid or decreasing values fall back to the previous level plus 3000
					if (num == 0 || num < 0) {
						if (i == 0) {
							LevelRule[0] = 1000;
						} else {
							LevelRule[i] = LevelRule[i - 1] + 3000;
						}
					} else if (i > 0 && num < LevelRule[i - 1]) {
						LevelRule[i] = LevelRule[i - 1] + 3000;
					} else {
						LevelRule[i] = num;
					}
				}
			}
		}
	}

	public static void initOriginalLotteryPropability()
	{
		
	}
	
	public static void online()
	{
		UMGameAgent.updateOnlineConfig(context);
		
		UMGameAgent.setOnlineConfigureListener(new UmengOnlineConfigureListener() {
			
			@Override
			public void onDataReceived(JSONObject data) {
				if(data!=null)
				{
					try {
						// With online updates turned off, received data is ignored entirely.
						if(isUseOnlineUpdateData==false)
						{
							return;
						}
						
						// getString throws JSONException for a missing key, so each of these
						// sections must be present or the catch below ends the update.
						String debugstr=data.getString("DebugMode");
						if(debugstr!=null)
						{
							JSONObject jsobject=new JSONObject(debugstr);
							// A payload flagged as debug is ignored as a whole.
							if(jsobject.getBoolean("debug")==true)
							{
								return;
							}
						}
						
						String packageVerStr=data.getString("PackageVersion");
						
						if(packageVerStr!=null)
						{
							JSONObject jsobject=new JSONObject(packageVerStr);
							String verNameStr=jsobject.getString("versionname");
							// Remote data applies only to the exact versionName and, below, only
							// to the matching channelName.
							if(verNameStr.equals(AppConfig.versionName)==false)
							{
								return;
							}
						}
						
						String channelStr=data.getString("Channel");
						if(channelStr!=null)
						{
							JSONObject jsobject=new JSONObject(channelStr);
							String channelNameStr=jsobject.getString("name");
							if(channelName.equals(channelNameStr)==false)
							{
								return;
							}
						}
						
						
						String verstr=data.getString("ConfigVersion");
						if(verstr!=null)
						{
							JSONObject jsobject=new JSONObject(verstr);
							int ver=jsobject.getInt("version");
							// The new version is stored only after the sections below are parsed,
							// so a config that fails part-way is applied again in full. Values saved
							// here are read only by the init methods on their next call.
							if(configVer< ver){
								SharedPreferences.Editor editor;
								
								String value=data.getString("LotteryProbability");
								if(value!=null)
								{
									SharedPreferences lotteryPropabilityValue=context.getSharedPreferences("LotteryProbabilitys", Context.MODE_PRIVATE);
									editor=lotteryPropabilityValue.edit();
                                    JSONObject jsobject1=new JSONObject(value);
                                    JSONArray jsarry=jsobject1.getJSONArray("probability");
                                    for(int i=1;i<jsarry.length();i++)
                                    {
                                    }
                                    editor.putInt("probabilityValid", 1);
                                    editor.apply();
								}
								value=data.getString("LevelRule");
								if(value!=null)
								{
									SharedPreferences LevelRulesValue=context.getSharedPreferences("LevelRules", Context.MODE_PRIVATE);
								    editor=LevelRulesValue.edit();
									JSONObject jsobject1=new JSONObject(value);
									JSONArray jsarry=jsobject1.getJSONArray("rule");
									// Writes the length plus one key per index, which is the
									// layout initLevelRule reads back.
									editor.putInt("levellength", jsarry.length());
									for(int i=0;i<jsarry.length();i++)
									{
										editor.putInt(i + "", jsarry.getInt(i));
									}
						    		
						    		editor.apply();
								}
									
								String ratioStr=data.getString("Ratio");
						    	if(ratioStr!=null)
						    	{
						    		SharedPreferences RatioConfigValue=context.getSharedPreferences("RatioConfig", Context.MODE_PRIVATE);
						      		editor=RatioConfigValue.edit();
									JSONObject jsobject1=new JSONObject(ratioStr);
									int popGift=jsobject1.getInt("PopGift");
									// Zero values are not written, so initRatioConfig keeps the
									// earlier stored value or its default.
									if(popGift!=0)
									{
										editor.putInt("PopGift", popGift);
									}
									int popLottery=jsobject1.getInt("PopLottery");
									if(popLottery!=0)
									{
										editor.putInt("PopLottery", popLottery);
									}
									editor.apply();
						    	}
								
								SharedPreferences ConfigVersionValue= context.getSharedPreferences("ConfigVersion", Context.MODE_PRIVATE);
								editor=ConfigVersionValue.edit();
								editor.putInt("configver", ver);
								editor.apply();
								// Updating the field as well keeps this process from applying the
								// same version twice.
								configVer=ver;
							}
						}
					}catch (JSONException e) {
						e.printStackTrace();
					}
				}				
			}
		});
	}
	
	public static int SIM_CARD_PLATFORM=1;//0--YD, 1--UNICOM, 2--DX

}
