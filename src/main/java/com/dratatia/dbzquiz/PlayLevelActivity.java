/*
 * Runs one timed quiz level. onCreate takes the level label and a half-open index range from the
 * intent, slices that range out of QuestionRepository's questions, shuffles it, and shows the
 * first question on four option buttons; onResume then starts the countdown. A right tap moves on
 * through nextQuestion and a wrong one adds a three-second penalty. After the last question,
 * saveBestTime keeps elapsedTime as the level's best if it is lower, and ResultDialog shows the
 * result. Order, index, penalty and timer go into the instance-state bundle so a recreated
 * activity resumes the same run, and a delayed ad task is posted at start and removed on pause or
 * back.
 */
package com.dratatia.dbzquiz;

import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.BounceInterpolator;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

@SuppressLint("NewApi")
@TargetApi(Build.VERSION_CODES.HONEYCOMB)
public class PlayLevelActivity extends Activity {
	/**
	 * Static, so the timer outlives a single instance. onResume and the save and restore hooks
	 * cancel whatever timer it holds before a new one starts.
	 */
	static CountdownTimer countdown;
	 AdView adView;

	 Button resetButton;

	 Button option1Button;

	 Button option2Button;

	 Button option3Button;

	 Button option4Button;

	 TextView correctnessText;

	 TextView questionText;
	 
	 TextView wrongText;
	 
	 TextView rightAnswerText; 
	 
	 TextView penaltyText;   
	 
	 TextView levelText;
	 
	 TextView questionNoText;
	 
	 TextView txtA;
	 TextView txtB;
	 TextView txtC;
	 TextView txtD;
	 
	 ImageView tick1;
	 ImageView tick2;
	 ImageView tick3;
	 ImageView tick4;
	 
	 LinearLayout layout;

	 int score = 0;
	 int questionIndex = 0;
	 int answeredCount = 0;
	 int questionNumber = 1;
	 int penaltySeconds = 0;
	 int hintCount = 0;
	 /**
	  * Bounds of the slice taken from the repository list, start inclusive and end exclusive, read
	  * from intent extras with defaults 0 and 20 and also passed to ResultDialog.
	  */
	 int startIndex,endIndex;
	 
	 long timerDuration;
	 long elapsedTime;
	 long savedTimer;
	 
	 Question currentQuestion;
	 ResultDialog resultDialog;
	 QuestionRepository repository;
	 
	 /**
	  * questionList is the level's slice in repository order; shuffledQuestions holds the same
	  * items in play order, and questionIndex points into it.
	  */
	 List questionList,shuffledQuestions;
	 
	 String level;
	 
	 boolean active = true;
	 /**
	  * Decides the timer in onResume: false starts from 250 seconds, while true resumes from
	  * savedTimer plus penaltySeconds. onPause, onSaveInstanceState and a non-null saved state in
	  * onCreate each set it true.
	  */
	 boolean paused = false;
	 
	 SharedPreferences prefs;
	 
	 Handler handler;
	 Runnable adTask;
	 
	 /**
	  * Every field here is looked up by id, so this must run after setContentView. The four tick
	  * images start invisible, and the text views and option buttons all get the same asset font.
	  */
	 public void bindViews() {
		
	  correctnessText = (TextView) findViewById(R.id.txtCorrectness);
	  layout = (LinearLayout) findViewById(R.id.leanerLayout);
	  rightAnswerText = (TextView) findViewById(R.id.txtRightAnswer);
	  penaltyText = (TextView) findViewById(R.id.txtPenalty);
	  levelText = (TextView) findViewById(R.id.txtWhichLevel);
	  questionNoText = (TextView) findViewById(R.id.txtQuestionNo);
	  
	  wrongText = (TextView) findViewById(R.id.txtWrong);
	  questionText = (TextView) findViewById(R.id.txtQuestion);
	  
	  option1Button = (Button) findViewById(R.id.btnOption1);
	  option2Button = (Button) findViewById(R.id.btnOption2);
	  option3Button = (Button) findViewById(R.id.btnOption3);
	  option4Button = (Button) findViewById(R.id.btnOption4);
	  this.resetButton = (Button) findViewById(R.id.btnReset);
	  
	  tick1 = (ImageView)findViewById(R.id.imgTick1);
	  tick2 = (ImageView)findViewById(R.id.imgTick2);
	  tick3 = (ImageView)findViewById(R.id.imgTick3);
	  tick4 = (ImageView)findViewById(R.id.imgTick4);
	  
	  tick1.setVisibility(View.INVISIBLE);
	  tick2.setVisibility(View.INVISIBLE);
	  tick3.setVisibility(View.INVISIBLE);
	  tick4.setVisibility(View.INVISIBLE);
	  final Typeface typeface = Typeface.createFromAsset(getAssets(),
				"fonts/Cloudy With a Chance of Love.ttf");
	  correctnessText.setTypeface(typeface);
	  penaltyText.setTypeface(typeface);
	  levelText.setTypeface(typeface);
	  questionNoText.setTypeface(typeface);
	  wrongText.setTypeface(typeface);
	  questionText.setTypeface(typeface);
	  option1Button.setTypeface(typeface);
	  option2Button.setTypeface(typeface);
	  option3Button.setTypeface(typeface);
	  option4Button.setTypeface(typeface);
	  txtA = (TextView) findViewById(R.id.txtA);
	  txtB = (TextView) findViewById(R.id.txtB);
	  txtC = (TextView) findViewById(R.id.txtC);
	  txtD = (TextView) findViewById(R.id.txtD);
	  
	  txtA.setTypeface(typeface);
	  txtB.setTypeface(typeface);
	  txtC.setTypeface(typeface);
	  txtD.setTypeface(typeface);
	 }
	 /**
	  * Each call replaces handler and adTask, so only the latest task can be removed in
	  * onPause and onBackPressed.
	  */
	 public void scheduleAd(long duration){
		 handler = new Handler();
		 adTask = new FocusAdRunnable(this);
		 handler.postDelayed(adTask, duration);
	 }
	 
	 /**
	  * Marks the run paused so the next onResume takes the saved-timer path, stops the countdown
	  * and removes the pending ad task. handler is non-null here because onCreate calls
	  * scheduleAd.
	  */
	 @Override
	 protected void onPause() {
	  super.onPause();
	  paused = true;
	  if(countdown!=null)
	  countdown.cancel();
	  handler.removeCallbacks(adTask);
	 }

	 /**
	  * Runs only after a correct answer: the index moves forward, the next shuffled question is
	  * shown and the option colours reset to white. With 20 questions, answering index 19 makes it
	  * 20, so no question is loaded and showQuestion redraws the last one. The end branch then
	  * saves the time, sets the index to -1, stops the timer and opens the result dialog.
	  */
	 public void nextQuestion() {

	     answeredCount++;
	     questionIndex++;

	  if (questionIndex < questionList.size())
	   currentQuestion = (Question) shuffledQuestions.get(questionIndex);
	  
	  showQuestion();
	  
	  
	  option1Button.setTextColor(Color.parseColor("#ffffff"));
	  option2Button.setTextColor(Color.parseColor("#ffffff"));
	  option3Button.setTextColor(Color.parseColor("#ffffff"));
	  option4Button.setTextColor(Color.parseColor("#ffffff"));
	  if (questionIndex == (questionList.size())) {
		  saveBestTime();
	   questionIndex = -1;
	   wrongText.setVisibility(View.GONE);
	   penaltyText.setVisibility(View.GONE);
	   countdown.cancel();
	   resultDialog.showResultDialog(level + " Finished",
			   String.valueOf(elapsedTime),level,startIndex,endIndex);
	  }
	  // The sound preference counts as true when the key is absent, and the sound follows each
	  // correct answer, including the last.
	  if(prefs.getBoolean("sound", true)==true){
		  SoundManager.playSound(1, 1);
	  }
	 }

	 /**
	  * Each wrong tap adds 3 seconds, so the label reads "(3 sec. penalty)" after the first miss
	  * and "(6 sec. penalty)" after the second. The total is added to savedTimer when a paused run
	  * resumes.
	  */
	 public void onWrongAnswer(Button button) {
		if(prefs.getBoolean("sound", true)==true){
	    	SoundManager.playSound(2, 1);
		}
	     penaltyText.setVisibility(View.VISIBLE);
	     penaltySeconds += 3;
	     penaltyText.setText("("+penaltySeconds+" sec. penalty)");
	    int version = Build.VERSION.SDK_INT;
		Log.d("version", Integer.toString(version));
		// Blink and bounce run only above HONEYCOMB_MR2, which means API level 14 and up. The
		// bounce drops the tapped button from 200 pixels above its place back down over 750 ms.
		if(version>Build.VERSION_CODES.HONEYCOMB_MR2){	 
			Animation a = AnimationUtils.loadAnimation(this, R.anim.blink);
	    	 penaltyText.startAnimation(a);
	    	 ObjectAnimator bounce = ObjectAnimator.ofFloat(button, "translationY", -200,
	    		        0);
	    		    bounce.setDuration(750);
	    		    bounce.setInterpolator(new BounceInterpolator());
	    		    bounce.setRepeatCount(0);
	    		    bounce.start();}
	    else{
	    	Log.d("Ginger", "Chal raha hun");
	    }
	   }
	 
	 public void loadAd(){
		adView = (AdView) findViewById(R.id.adView);
		Boolean testing = Boolean.valueOf(getString(R.string.adtesting));
		if (testing != null && (testing == false)) {
			AdRequest adRequest = new AdRequest.Builder().build();
			adView.loadAd(adRequest);

		} else if (testing != null && (testing == true)) {
			String deviceId = getString(R.string.testdeviceid);
			AdRequest adRequest = new AdRequest.Builder()
					.addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
					.addTestDevice(deviceId).build();
			adView.loadAd(adRequest);

		}
		else if(testing !=null && (testing==false)){
			AdRequest adRequest = new AdRequest.Builder().build();

			adView.loadAd(adRequest);
			
		}

	    adView.setAdListener(new PlayLevelAdListener(this));
	 }

	 /**
	  * Compares the question's answer with the tapped option's text and calls nextQuestion or
	  * onWrongAnswer. The counter then shows questionIndex + 1, for example "3/20" once two
	  * answers are right. After the last answer the index is -1, so it shows "0/20".
	  */
	 public void onClick(View v) {
	  switch (v.getId()) {
	  case R.id.btnOption1:
	       if (currentQuestion.getAnswer().equals(option1Button.getText())) {
	    nextQuestion();
	   } else {
	    onWrongAnswer(option1Button);
	   }
	   break;
	  case R.id.btnOption2:
	       if (currentQuestion.getAnswer().equals(option2Button.getText())) {
	    nextQuestion();
	   } else {
	    onWrongAnswer(option2Button);
	   }
	   break;
	  case R.id.btnOption3:
	      if (currentQuestion.getAnswer().equals(option3Button.getText())) {
	    nextQuestion();
	   } else {
	    onWrongAnswer(option3Button);
	   }
	   break;
	  case R.id.btnOption4:
	      if (currentQuestion.getAnswer().equals(option4Button.getText())) {
	    nextQuestion();
	   } else {
	    onWrongAnswer(option4Button);
	   }
	   break;
	  }
	  questionNoText.setText(String.valueOf(questionIndex+1)+"/"+String.valueOf(questionList.size()));
	 }


	  @Override
	  protected void onCreate(Bundle savedInstanceState) { 
	  super.onCreate(savedInstanceState);
	  this.requestWindowFeature(Window.FEATURE_NO_TITLE);
	  this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
	    WindowManager.LayoutParams.FLAG_FULLSCREEN);
	  setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
	  setContentView(R.layout.play_level);
	  prefs = getSharedPreferences("quizPref", MODE_PRIVATE);
	  // A saved state means the activity was recreated, so the timer later resumes from the saved
	  // values instead of restarting at 250 seconds.
	  if (savedInstanceState != null){
		  paused = true;
	  }
	  else{
		  paused = false;
	  }
	  InterstitialManager.loadInterstitial(this);
	  // The 20000 ms ad task is posted before the views are bound.
	  scheduleAd(20000);
	  bindViews();
	  Intent intent = getIntent();
	  level = intent.getStringExtra("level");
	  // Extras are read under these exact keys, including "strtIndex"; a missing key falls back to
	  // 0 or 20.
	  startIndex = intent.getIntExtra("strtIndex", 0);
	  endIndex = intent.getIntExtra("endIndex", 20);
	  levelText.setText(level);
	  resultDialog = new ResultDialog(this);
	  
	  repository = new QuestionRepository(PlayLevelActivity.this);
	  shuffledQuestions = new ArrayList();
	  questionList = repository.getAllQuestions();
	  // subList returns a view over the repository list, start inclusive and end exclusive. For 20
	  // and 40 it holds the 20 items at indices 20 to 39, and a range past the list's size throws.
	  questionList = questionList.subList(startIndex, endIndex);
	  // A recreated level takes back its saved order and question; the loop below then adds none.
	  if (savedInstanceState != null){
		  for (int i : savedInstanceState.getIntArray("order"))
			  shuffledQuestions.add(questionList.get(i));
		  // Math.max turns the -1 stored after a finished level into 0, so the get below stays in
		  // range.
		  questionIndex = Math.max(savedInstanceState.getInt("question_id"), 0);
		  questionNumber = questionIndex + 1;
	  }
	  Random random =new Random();
	  // Draws random positions and keeps only items not yet taken until every item is placed. For
	  // 20 questions this averages about 72 draws, since later picks mostly hit items already
	  // taken.
	  while(shuffledQuestions.size()<questionList.size()){
		  int iRandom = random.nextInt(questionList.size());
		  if(!shuffledQuestions.contains(questionList.get(iRandom)))
			  shuffledQuestions.add(questionList.get(iRandom));
	  }
	  currentQuestion = (Question) shuffledQuestions.get(questionIndex);
	  
	  showQuestion();
	 
	  questionNoText.setText(String.valueOf(questionNumber)+"/"+String.valueOf(questionList.size()));
	  loadAd();
	 }
	/**
	 * Any countdown still held is cancelled first, so only the one started here keeps running. A
	 * fresh run gets 250 seconds; a paused one gets savedTimer plus penaltySeconds, for example
	 * 120 + 6 = 126 seconds.
	 */
	@Override
	protected void onResume(){
	  super.onResume();
	 if (countdown !=null)
		 countdown.cancel();
	  if (paused == false) {
		    timerDuration = 250;
			startTimer();
		   } 
		  else if(paused ==true){
		    if(countdown!=null)
		    countdown.cancel();
		    timerDuration = savedTimer+penaltySeconds;
			startTimer();
		   } else {
		    timerDuration = 250;
		    startTimer();
		   }
	 }

	 /**
	  * Renders the question text as HTML, puts the four options on the buttons, then starts one
	  * alpha animation on all five views so they play together. It reads only currentQuestion, so
	  * callers set that first.
	  */
	 private void showQuestion() {

			questionText.setText(Html.fromHtml(currentQuestion.getQuestion()));
			option1Button.setText(currentQuestion.getOption1());
			option2Button.setText(currentQuestion.getOption2());
			option3Button.setText(currentQuestion.getOption3());
			option4Button.setText(currentQuestion.getOption4());
			Animation a = AnimationUtils.loadAnimation(this, R.anim.alpha);
			questionText.startAnimation(a);
			option1Button.startAnimation(a);
			option2Button.startAnimation(a);
			option3Button.startAnimation(a);
			option4Button.startAnimation(a);
			 }
	 
	@Override
	public void onSaveInstanceState(Bundle savedState) {
	    // The index, penalty and timer saved here are read back in onRestoreInstanceState; the
	    // question order is read back in onCreate.
	    // savedTimer is only as current as whatever last stored into it.
	    paused = true;
	    savedState.putString("level", level);
	    // paused was just set true, so the saved flag is true and onResume after a restore takes
	    // the saved-timer path.
	    savedState.putBoolean("paused", paused);
	    savedState.putInt("question_id", questionIndex);
	    savedState.putInt("penalty", penaltySeconds);
	    savedState.putLong("timer", savedTimer);
	    // Stored as positions in questionList: a play order of items 3, 0, 1 saves [3, 0, 1],
	    // which onCreate maps back through the same slice.
	    int[] order = new int[shuffledQuestions.size()];
	    for (int i = 0; i < order.length; i++)
		    order[i] = questionList.indexOf(shuffledQuestions.get(i));
	    savedState.putIntArray("order", order);
	    if(countdown!=null)
	    countdown.cancel();
	    super.onSaveInstanceState(savedState);
	}
	/**
	 * Runs after onCreate and onStart and before onResume, so these values are in place when
	 * onResume picks the timer. It sets questionIndex from the bundle as saved, replacing the
	 * value onCreate derived.
	 */
	@Override
	public void onRestoreInstanceState(Bundle savedState){
	   super.onRestoreInstanceState(savedState);
	   if(countdown!=null)
	   countdown.cancel();
	   level = savedState.getString("level");
	   paused = savedState.getBoolean("paused");
	   questionIndex = savedState.getInt("question_id");
	   penaltySeconds = savedState.getInt("penalty");
	   savedTimer = savedState.getLong("timer");
	}

	 /**
	  * Starts a LevelCountdown over timerDuration seconds with a one-second tick (250 gives 250000
	  * ms). It is kept in the static field so later calls can cancel it.
	  */
	 public void startTimer() {
	  countdown = new LevelCountdown(this, timerDuration * 1000, 1000).start();
	 }
	 
	 /**
	  * With "250" stored, an elapsedTime of 180 is written as "180". A later 200 is not written,
	  * and neither is an equal time, because the test is strictly less. commit writes before the
	  * result dialog opens.
	  */
	 public void saveBestTime(){
		 long bestScore;
		 SharedPreferences prs = getSharedPreferences("quizPref", MODE_PRIVATE);
		 // Each "Level N" label maps to key "scoreN", and any other label saves nothing. A missing
		 // value counts as 250; a stored value that won't parse counts as 0, so it is never replaced.
		 if(level.equals("Level 1")){
			 String str = prs.getString("score1", "250");
			 try{
				 bestScore = Long.parseLong(str);
			 }
			 catch(Exception e){
				 bestScore = 0;
			 }
			 if(elapsedTime <bestScore){
				 SharedPreferences.Editor edit = prs.edit();
				 edit.putString("score1", String.valueOf(elapsedTime));
				 edit.commit();
			 }
		 }
		 else if(level.equals("Level 2")){
			 String str = prs.getString("score2", "250");
			 try{
				 bestScore = Long.parseLong(str);
			 }
			 catch(Exception e){
				 bestScore = 0;
			 }
			 if(elapsedTime <bestScore){
				 SharedPreferences.Editor edit = prs.edit();
				 edit.putString("score2", String.valueOf(elapsedTime));
				 edit.commit();
			 }
		 }
		 else if(level.equals("Level 3")){
			 String str = prs.getString("score3", "250");
			 try{
				 bestScore = Long.parseLong(str);
			 }
			 catch(Exception e){
				 bestScore = 0;
			 }
			 if(elapsedTime <bestScore){
				 SharedPreferences.Editor edit = prs.edit();
				 edit.putString("score3", String.valueOf(elapsedTime));
				 edit.commit();
			 }
		 }
		 else if(level.equals("Level 4")){
			 String str = prs.getString("score4", "250");
			 try{
				 bestScore = Long.parseLong(str);
			 }
			 catch(Exception e){
				 bestScore = 0;
			 }
			 if(elapsedTime <bestScore){
				 SharedPreferences.Editor edit = prs.edit();
				 edit.putString("score4", String.valueOf(elapsedTime));
				 edit.commit();
			 }
		 }
		 else if(level.equals("Level 5")){
			 String str = prs.getString("score5", "250");
			 try{
				 bestScore = Long.parseLong(str);
			 }
			 catch(Exception e){
				 bestScore = 0;
			 }
			 if(elapsedTime <bestScore){
				 SharedPreferences.Editor edit = prs.edit();
				 edit.putString("score5", String.valueOf(elapsedTime));
				 edit.commit();
			 }
		 }
		 else if(level.equals("Level 6")){
			 String str = prs.getString("score6", "250");
			 try{
				 bestScore = Long.parseLong(str);
			 }
			 catch(Exception e){
				 bestScore = 0;
			 }
			 if(elapsedTime <bestScore){
				 SharedPreferences.Editor edit = prs.edit();
				 edit.putString("score6", String.valueOf(elapsedTime));
				 edit.commit();
			 }
		 }
		 else if(level.equals("Level 7")){
			 String str = prs.getString("score7", "250");
			 try{
				 bestScore = Long.parseLong(str);
			 }
			 catch(Exception e){
				 bestScore = 0;
			 }
			 if(elapsedTime <bestScore){
				 SharedPreferences.Editor edit = prs.edit();
				 edit.putString("score7", String.valueOf(elapsedTime));
				 edit.commit();
			 }
		 }
		 else if(level.equals("Level 8")){
			 String str = prs.getString("score8", "250");
			 try{
				 bestScore = Long.parseLong(str);
			 }
			 catch(Exception e){
				 bestScore = 0;
			 }
			 if(elapsedTime <bestScore){
				 SharedPreferences.Editor edit = prs.edit();
				 edit.putString("score8", String.valueOf(elapsedTime));
				 edit.commit();
			 }
		 }
		 else if(level.equals("Level 9")){
			 String str = prs.getString("score9", "250");
			 try{
				 bestScore = Long.parseLong(str);
			 }
			 catch(Exception e){
				 bestScore = 0;
			 }
			 if(elapsedTime <bestScore){
				 SharedPreferences.Editor edit = prs.edit();
				 edit.putString("score9", String.valueOf(elapsedTime));
				 edit.commit();
			 }
		 }
		 else if(level.equals("Level 10")){
			 String str = prs.getString("score10", "250");
			 try{
				 bestScore = Long.parseLong(str);
			 }
			 catch(Exception e){
				 bestScore = 0;
			 }
			 if(elapsedTime <bestScore){
				 SharedPreferences.Editor edit = prs.edit();
				 edit.putString("score10", String.valueOf(elapsedTime));
				 edit.commit();
			 }
		 }
	}
	
	/**
	 * The default back handling runs first. Then PlayActivity starts with dontShowHelp set, the
	 * countdown and pending ad task are stopped, and finish is called.
	 */
	@Override
	public void onBackPressed() {
		super.onBackPressed();
	   Intent intent = new Intent(this,PlayActivity.class);
	   intent.putExtra("dontShowHelp", true);
	   startActivity(intent);
	   countdown.cancel();
	   handler.removeCallbacks(adTask);
	   finish();
	}
	
}
