package com.ixronia.mm_dym.ui.fragment;

import com.ixronia.mm_dym.AppTest;
import com.ixronia.mm_dym.ui.MainActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class ZzScratchTest extends AppTest {
    @Test
    public void look() {
        MainActivity main = signUp();
        settle();
        System.out.println("MAIN: " + shows(main));
        if (ShadowDialog.getLatestDialog() != null) System.out.println("DIALOG: " + texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()) + ShadowDialog.getLatestDialog().isShowing());
        System.out.println("TOAST: " + ShadowToast.getTextOfLatestToast());
        System.out.println("NEXT: " + nextScreen(main));
        main.findViewById(com.ixronia.mm_dym.R.id.rbtn3).performClick();
        settle();
        System.out.println("MINE: " + shows(main));
    }
}
