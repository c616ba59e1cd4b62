/*
 * Runs a practice quiz that cycles endlessly through every question loaded from the repository.
 * Each tapped option is checked against the current question's answer. A right answer plays a
 * sound and moves straight on. A wrong one marks the tapped option with a cross, highlights the
 * correct option with a tick and opens the answer panel until the next button is pressed. The
 * shared preference file supplies the sound switch, and a delayed task scheduled in onCreate is
 * cancelled in onPause.
 */
package com.dratatia.dbzquiz;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.List;

public class LearnActivity extends Activity {
	TextView questionView;
	Button option1Button;
	Button option2Button;
	Button option3Button;
	Button option4Button;
	TextView wrongView;
	TextView rightAnswerView;
	ImageView tick1View;
	ImageView tick2View;
	ImageView tick3View;
	ImageView tick4View;
	/**
	 * Raw list of questions from the repository; each read is cast to Question.
	 */
	List questions;
	int counter = 0;
	/**
	 * Index of currentQuestion in questions; nextQuestion keeps it within 0 to size - 1 by
	 * wrapping.
	 */
	int questionIndex = 0;
	boolean running = true;
	Question currentQuestion;
	QuestionRepository questionLoader;
	LinearLayout learnLayout;
	TextView answerAView;
	TextView answerBView;
	TextView answerCView;
	TextView answerDView;
	SharedPreferences prefs;

	AdView adView;
	Handler handler;
	Runnable delayedTask;
	
	/**
	 * Advances to the next question, wrapping to the first after the last. With 5 questions, index
	 * 4 goes to 0 and index 2 goes to 3. The question text is parsed as HTML, while the options
	 * are set as plain text. The same fade animation is replayed on all five views.
	 */
	private void nextQuestion(){
		if (questionIndex == questions.size() - 1) {
			questionIndex = 0;
		} else {
			questionIndex++;
		}
		currentQuestion = (Question) questions.get(questionIndex);
		questionView.setText(Html.fromHtml(currentQuestion.getQuestion()));
		option1Button.setText(currentQuestion.getOption1());
		option2Button.setText(currentQuestion.getOption2());
		option3Button.setText(currentQuestion.getOption3());
		option4Button.setText(currentQuestion.getOption4());
		Animation alpha=AnimationUtils.loadAnimation(this, R.anim.alpha);
		questionView.startAnimation(alpha);
		option1Button.startAnimation(alpha);
		option2Button.startAnimation(alpha);
		option3Button.startAnimation(alpha);
		option4Button.startAnimation(alpha);
	}

	/**
	 * Must run after setContentView and before nextQuestion, which writes to the views found here.
	 * Ticks are INVISIBLE, so they keep their space in the layout, while the wrong and right
	 * answer texts are GONE and take none.
	 */
	public void initViews() {
		option1Button = (Button) findViewById(R.id.btnOption1);
		option2Button = (Button) findViewById(R.id.btnOption2);
		option3Button = (Button) findViewById(R.id.btnOption3);
		option4Button = (Button) findViewById(R.id.btnOption4);
		option1Button.setTextColor(Color.parseColor("#ffffff"));
		option2Button.setTextColor(Color.parseColor("#ffffff"));
		option3Button.setTextColor(Color.parseColor("#ffffff"));
		option4Button.setTextColor(Color.parseColor("#ffffff"));
		questionView = (TextView) findViewById(R.id.txtQuestion);
		learnLayout = (LinearLayout) findViewById(R.id.leanerLayout);
		wrongView = (TextView) findViewById(R.id.txtWrong);

		rightAnswerView = (TextView) findViewById(R.id.txtRightAnswer);

		// hide at start
		wrongView.setVisibility(TextView.GONE);
		rightAnswerView.setVisibility(TextView.GONE);

		tick1View = (ImageView) findViewById(R.id.imgTick1);
		tick2View = (ImageView) findViewById(R.id.imgTick2);
		tick3View = (ImageView) findViewById(R.id.imgTick3);
		tick4View = (ImageView) findViewById(R.id.imgTick4);

		tick1View.setVisibility(ImageView.INVISIBLE);
		tick2View.setVisibility(ImageView.INVISIBLE);
		tick3View.setVisibility(ImageView.INVISIBLE);
		tick4View.setVisibility(ImageView.INVISIBLE);
		Typeface font = Typeface.createFromAsset(getAssets(),
				"fonts/Cloudy With a Chance of Love.ttf");
		questionView.setTypeface(font);
		option1Button.setTypeface(font);
		option2Button.setTypeface(font);
		option3Button.setTypeface(font);
		option4Button.setTypeface(font);
		answerAView = (TextView) findViewById(R.id.txtA);
		answerBView = (TextView) findViewById(R.id.txtB);
		answerCView = (TextView) findViewById(R.id.txtC);
		answerDView = (TextView) findViewById(R.id.txtD);
		answerAView.setTypeface(font);
		answerBView.setTypeface(font);
		answerCView.setTypeface(font);
		answerDView.setTypeface(font);
		Button nextButton = (Button) findViewById(R.id.btnNext);
		nextButton.setTypeface(font);
	}
	
	/**
	 * Each call replaces handler and delayedTask, so onPause can cancel only the most recently
	 * posted task. The delay is in milliseconds.
	 */
	public void scheduleAd(long delay) {
		handler = new Handler();
		delayedTask = new WindowFocusRunnable(this);
		handler.postDelayed(delayedTask, delay);
	}
	
	/**
	 * Undoes everything a wrong answer changes. It hides the answer panel and the wrong text,
	 * clears the option backgrounds and hides the ticks. It also restores the tick image on all
	 * four, because the wrong path swaps one of them to a cross.
	 */
	public void resetAnswerViews() {
		// hide answer layout
		learnLayout.setVisibility(LinearLayout.GONE);
		wrongView.setVisibility(TextView.GONE);
		option1Button.setBackgroundResource(R.drawable.no_drawable);
		option2Button.setBackgroundResource(R.drawable.no_drawable);
		option3Button.setBackgroundResource(R.drawable.no_drawable);
		option4Button.setBackgroundResource(R.drawable.no_drawable);
		tick1View.setVisibility(ImageView.INVISIBLE);
		tick2View.setVisibility(ImageView.INVISIBLE);
		tick3View.setVisibility(ImageView.INVISIBLE);
		tick4View.setVisibility(ImageView.INVISIBLE);
		tick1View.setBackgroundResource(R.drawable.tick);
		tick2View.setBackgroundResource(R.drawable.tick);
		tick3View.setBackgroundResource(R.drawable.tick);
		tick4View.setBackgroundResource(R.drawable.tick);
	}
	
	public void initAds() {
		//ad
		adView = (AdView) findViewById(R.id.adView);
		// Only "true", in any letter case, sends the test request; every other value sends a plain
		// one.
		Boolean testing = Boolean.valueOf(getString(R.string.adtesting));
        if(testing!=null&&testing==false){
        	AdRequest adRequest = new AdRequest.Builder().build();
        	adView.loadAd(adRequest);
        }
        else if(testing!=null&&testing==true) {
        	String testDeviceId = getString(R.string.testdeviceid);
        	AdRequest adRequest = new AdRequest.Builder()
        	.addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
        	.addTestDevice(testDeviceId).build();
        	adView.loadAd(adRequest);
        }
        else if(testing!=null && testing==false) {
        	 AdRequest adRequest = new AdRequest.Builder().build();
        	adView.loadAd(adRequest);
        }
        adView.setAdListener(new LearnAdListener(this));
	}

	/**
	 * The four option cases differ only in which button and tick they use. A right answer advances
	 * first and then resets, so the new question appears with clean views. The sound flag defaults
	 * to true when it was never saved; sound 1 marks a right answer and sound 2 a wrong one.
	 */
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btnOption1:
			// The stored answer is compared with the button's displayed text, so an option and the
			// answer must be exactly the same string to count as right.
			if (currentQuestion.getAnswer().equals(option1Button.getText())) {
				nextQuestion();
				resetAnswerViews();

				if (prefs.getBoolean("sound", true)) {
					SoundManager.playSound(1, 1.0F);
				}

			} else {
				if (prefs.getBoolean("sound", true)) {
					SoundManager.playSound(2, 1.0F);
				}
				// The tapped option gets a cross. Below, the first option whose text equals the
				// answer gets the right-answer background and its tick shown. If no option equals
				// the answer, only the cross, the wrong background and the panel appear.
				tick1View.setVisibility(ImageView.VISIBLE);
				tick1View.setBackgroundResource(R.drawable.cross);
				learnLayout.setVisibility(LinearLayout.VISIBLE);
				option1Button.setBackgroundResource(R.drawable.wronganswer);

				// finding the right answer
				if (currentQuestion.getOption1().equals(
						currentQuestion.getAnswer())) {
					option1Button.setBackgroundResource(R.drawable.rightanswer);
					tick1View.setVisibility(ImageView.VISIBLE);
				} else if (currentQuestion.getOption2().equals(
						currentQuestion.getAnswer())) {
					option2Button.setBackgroundResource(R.drawable.rightanswer);
					tick2View.setVisibility(ImageView.VISIBLE);
				} else if (currentQuestion.getOption3().equals(
						currentQuestion.getAnswer())) {
					option3Button.setBackgroundResource(R.drawable.rightanswer);
					tick3View.setVisibility(ImageView.VISIBLE);
				} else if (currentQuestion.getOption4().equals(
						currentQuestion.getAnswer())) {
					option4Button.setBackgroundResource(R.drawable.rightanswer);
					tick4View.setVisibility(ImageView.VISIBLE);
				}
			}
			break;
		case R.id.btnOption2:
			if (currentQuestion.getAnswer().equals(option2Button.getText())) {
				nextQuestion();
				resetAnswerViews();

				if (prefs.getBoolean("sound", true)) {
					SoundManager.playSound(1, 1.0F);
				}

			} else {
				if (prefs.getBoolean("sound", true)) {
					SoundManager.playSound(2, 1.0F);
				}
				tick2View.setVisibility(ImageView.VISIBLE);
				tick2View.setBackgroundResource(R.drawable.cross);
				learnLayout.setVisibility(LinearLayout.VISIBLE);
				option2Button.setBackgroundResource(R.drawable.wronganswer);

				// finding the right answer
				if (currentQuestion.getOption1().equals(
						currentQuestion.getAnswer())) {
					option1Button.setBackgroundResource(R.drawable.rightanswer);
					tick1View.setVisibility(ImageView.VISIBLE);
				} else if (currentQuestion.getOption2().equals(
						currentQuestion.getAnswer())) {
					option2Button.setBackgroundResource(R.drawable.rightanswer);
					tick2View.setVisibility(ImageView.VISIBLE);
				} else if (currentQuestion.getOption3().equals(
						currentQuestion.getAnswer())) {
					option3Button.setBackgroundResource(R.drawable.rightanswer);
					tick3View.setVisibility(ImageView.VISIBLE);
				} else if (currentQuestion.getOption4().equals(
						currentQuestion.getAnswer())) {
					option4Button.setBackgroundResource(R.drawable.rightanswer);
					tick4View.setVisibility(ImageView.VISIBLE);
				}
			}
			break;
		case R.id.btnOption3:
			if (currentQuestion.getAnswer().equals(option3Button.getText())) {
				nextQuestion();
				resetAnswerViews();

				if (prefs.getBoolean("sound", true)) {
					SoundManager.playSound(1, 1.0F);
				}

			} else {
				if (prefs.getBoolean("sound", true)) {
					SoundManager.playSound(2, 1.0F);
				}
				tick3View.setVisibility(ImageView.VISIBLE);
				tick3View.setBackgroundResource(R.drawable.cross);
				learnLayout.setVisibility(LinearLayout.VISIBLE);
				option3Button.setBackgroundResource(R.drawable.wronganswer);

				// finding the right answer
				if (currentQuestion.getOption1().equals(
						currentQuestion.getAnswer())) {
					option1Button.setBackgroundResource(R.drawable.rightanswer);
					tick1View.setVisibility(ImageView.VISIBLE);
				} else if (currentQuestion.getOption2().equals(
						currentQuestion.getAnswer())) {
					option2Button.setBackgroundResource(R.drawable.rightanswer);
					tick2View.setVisibility(ImageView.VISIBLE);
				} else if (currentQuestion.getOption3().equals(
						currentQuestion.getAnswer())) {
					option3Button.setBackgroundResource(R.drawable.rightanswer);
					tick3View.setVisibility(ImageView.VISIBLE);
				} else if (currentQuestion.getOption4().equals(
						currentQuestion.getAnswer())) {
					option4Button.setBackgroundResource(R.drawable.rightanswer);
					tick4View.setVisibility(ImageView.VISIBLE);
				}
			}
			break;
		case R.id.btnOption4:
			if (currentQuestion.getAnswer().equals(option4Button.getText())) {
				nextQuestion();
				resetAnswerViews();

				if (prefs.getBoolean("sound", true)) {
					SoundManager.playSound(1, 1.0F);
				}

			} else {
				if (prefs.getBoolean("sound", true)) {
					SoundManager.playSound(2, 1.0F);
				}
				tick4View.setVisibility(ImageView.VISIBLE);
				tick4View.setBackgroundResource(R.drawable.cross);
				learnLayout.setVisibility(LinearLayout.VISIBLE);
				option4Button.setBackgroundResource(R.drawable.wronganswer);

				// finding the right answer
				if (currentQuestion.getOption1().equals(
						currentQuestion.getAnswer())) {
					option1Button.setBackgroundResource(R.drawable.rightanswer);
					tick1View.setVisibility(ImageView.VISIBLE);
				} else if (currentQuestion.getOption2().equals(
						currentQuestion.getAnswer())) {
					option2Button.setBackgroundResource(R.drawable.rightanswer);
					tick2View.setVisibility(ImageView.VISIBLE);
				} else if (currentQuestion.getOption3().equals(
						currentQuestion.getAnswer())) {
					option3Button.setBackgroundResource(R.drawable.rightanswer);
					tick3View.setVisibility(ImageView.VISIBLE);
				} else if (currentQuestion.getOption4().equals(
						currentQuestion.getAnswer())) {
					option4Button.setBackgroundResource(R.drawable.rightanswer);
					tick4View.setVisibility(ImageView.VISIBLE);
				}
			}
			break;
		// Dismisses the answer panel after a wrong tap or skips a question unanswered; no sound
		// plays on this path.
		case R.id.btnNext:
			resetAnswerViews();
			nextQuestion();
			break;
		}

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		setContentView(R.layout.learn_activity);
		
		// Opened before any tap can reach onClick, which reads the sound switch from it; the file
		// name matches the one the high-score screen reads.
		prefs=getSharedPreferences("quizPref", Context.MODE_PRIVATE);
		// The interstitial load starts first. The task posted below runs after 10000 ms (10 s),
		// unless onPause cancels it before then.
		InterstitialManager.loadInterstitial(this);
		scheduleAd(10000);//10 sec
		initViews();
		
		// Questions load after initViews, but the views are not written until nextQuestion runs.
		questionLoader = new QuestionRepository(this);
		questions = questionLoader.getAllQuestions();

		// The list must hold at least one question. currentQuestion is set to index 0, but
		// nextQuestion moves on at once, so the first question shown is index 1, or index 0 again
		// if the list has one entry.
		currentQuestion = (Question) questions.get(questionIndex);
		nextQuestion();
		initAds();
	}

	@Override
	protected void onPause() {
		super.onPause();
		// handler is set by scheduleAd in onCreate, which always runs before onPause. onResume
		// does not post the task again.
		handler.removeCallbacks(delayedTask);
	}
	@Override
	protected void onResume() {
		super.onResume();
		
	}
	
	
}
