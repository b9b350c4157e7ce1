@echo off
rem Runs the server of the user's preconfigured copy, from that copy's bin folder:
rem   adfp_oc4j.cmd <java home> <Oracle home> <user copy> <server options>
rem The Oracle home's launcher serves the copy's j2ee\home.
set ORACLE_HOME=%~2
set J2EE_HOME=%~3\j2ee\home
call "%ORACLE_HOME%\bin\oc4j.cmd" %4 %5 %6 %7 %8
