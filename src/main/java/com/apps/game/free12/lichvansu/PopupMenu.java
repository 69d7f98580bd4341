/*
 * Menu screen that reads the month and year extras into fields and attaches a listener to each of
 * seven buttons, passing this activity to every one. The listeners carry out the navigation and
 * sharing.
 */
package com.apps.game.free12.lichvansu;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;
import android.widget.Button;

public class PopupMenu extends Activity {

	private int month;
	private int year;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);		
		setContentView(R.layout.xml_popup_menu);

		// getExtras() is used without a null check, so the launching intent must carry extras; a
		// missing key reads as 0.
		Bundle bundle = getIntent().getExtras();
		month = bundle.getInt("idThang");
		year = bundle.getInt("idNam");

		Button mBtnTuvi2015 = (Button) findViewById(R.id.btn_tuvi2015);
		mBtnTuvi2015.setOnClickListener(new PopupSubNewsFirstListener(this));
			
		Button mBtnTuviTrondoi = (Button) findViewById(R.id.btn_tuvitrondoi);
		mBtnTuviTrondoi.setOnClickListener(new PopupSubNewsThirdListener(this));

		Button mBtnCungHoangDao2015 = (Button) findViewById(R.id.btn_12cunghoangdao2015);
		mBtnCungHoangDao2015.setOnClickListener(new PopupSubNewsSecondListener(this));

		Button mBtnCungHoangDaoKhac = (Button) findViewById(R.id.btn_12cunghoangdao);
		mBtnCungHoangDaoKhac.setOnClickListener(new PopupSubNewsFourthListener(this));

		Button mBtnShareFB = (Button) findViewById(R.id.btn_share_facebook);
		mBtnShareFB.setOnClickListener(new ShareFacebookListener(this));
		
		Button mBtnShareGP = (Button) findViewById(R.id.btn_share_google);
		mBtnShareGP.setOnClickListener(new ShareGoogleListener(this));

		Button mBtnHcLogo = (Button) findViewById(R.id.btn_hc_logo);
		mBtnHcLogo.setOnClickListener(new HcLogoListener(this));
	}	
}
