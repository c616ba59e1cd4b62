/*
 * Plain holder for one multiple-choice question: the question text, four option strings and the
 * answer string, each with a getter and setter. It also has a score field set through setScore.
 */
package com.dratatia.dbzquiz;

public class Question {
	private int score;
	private String question;
	private String option1;
	private String option2;
	private String option3;
	private String option4;
	private String answer;

	/**
	 * Every string starts empty rather than null, and score starts at 0.
	 */
	public Question() {
		score = 0;
		question = "";
		option1 = "";
		option2 = "";
		option3 = "";
		option4 = "";
		answer = "";
	}

	/**
	 * score is not assigned here and keeps Java's default of 0. The strings are stored exactly as
	 * given, including null.
	 */
	public Question(String question, String option1, String option2,
			String option3, String option4, String answer) {
		this.question = question;
		this.option1 = option1;
		this.option2 = option2;
		this.option3 = option3;
		this.option4 = option4;
		this.answer = answer;
	}

	public String getQuestion() {
		return question;
	}

	public void setScore(int score) {
		this.score = score;
	}

	public void setQuestion(String question) {
		this.question = question;
	}

	public String getOption1() {
		return option1;
	}

	public void setOption1(String option1) {
		this.option1 = option1;
	}

	public String getOption2() {
		return option2;
	}

	public void setOption2(String option2) {
		this.option2 = option2;
	}

	public String getOption3() {
		return option3;
	}

	public void setOption3(String option3) {
		this.option3 = option3;
	}

	public String getAnswer() {
		return answer;
	}

	public void setAnswer(String answer) {
		this.answer = answer;
	}

	public String getOption4() {
		return option4;
	}

	public void setOption4(String option4) {
		this.option4 = option4;
	}
}
