#!/bin/sh
set -e
npm ci
mkdir -p target/res target/gen target/aar
java -jar /usr/share/java/ivy.jar -ivy ivy.xml -cachepath target/cp
C=node_modules/@capacitor/android/capacitor/src/main
CP=$(cat target/cp) P=
aapt2 compile --dir $C/res -o target/res/cap.zip
aapt2 compile --dir src/main/res -o target/res/app.zip
for a in $(echo $CP | tr : '\n' | grep '\.aar$'); do
 d=target/aar/$(basename $a .aar); unzip -qo $a -d $d; CP=$CP:$d/classes.jar
 [ -d $d/res ] && aapt2 compile --dir $d/res -o target/res/${d##*/}.zip
 P=$P:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml)
done
aapt2 link -o target/app.ap_ -I $(echo $CP | tr : '\n' | grep android-all) --manifest src/main/AndroidManifest.xml \
 -A $C/assets -A src/main/assets --java target/gen --custom-package com.getcapacitor.android --extra-packages ${P#:} target/res/*
javac -d target/classes -cp $CP $(find src $C/java target/gen -name '*.java')
java -cp src/test/resources:target/classes:$CP org.junit.runner.JUnitCore ru.bellalio.astral.MainActivityTest
